package cylatec.api.entity;

import net.minecraft.entity.EntityLivingBase;

/**
 * Lets other mods freeze entities.
 */
public abstract class MC3CommandPass
{
	/** The mod's implementation, set when it is created. */
	public static MC3CommandPass instance;

	/** Freezes the entity for at least this many ticks. */
	public abstract void freeze(EntityLivingBase toFreeze, int freezeTicks);

	/** Freezes the entity for exactly this many ticks (0 unfreezes). */
	public abstract void freezeForced(EntityLivingBase toFreeze, int freezeTicks);
}
