package cylatec.api.entity;

import cylatec.api.VisorType;
import cylatec.api.data.LockType;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A tile entity that decides whether the lock-on key may target it.
 */
public interface IEntityLockable
{
	/** How the player may lock onto this with the given visor. */
	LockType onLock(EntityPlayer player, VisorType visormode);
}
