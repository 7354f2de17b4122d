package cylatec.api.block;

import cylatec.api.VisorType;
import cylatec.api.data.LockType;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A block that decides whether the lock-on key may target it.
 */
public interface IBlockLockable
{
	/** How the player may lock onto the block at x, y, z with the given visor. */
	LockType onLock(EntityPlayer player, VisorType visormode, int x, int y, int z);
}
