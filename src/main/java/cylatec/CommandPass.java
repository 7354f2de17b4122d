/*
 * Applies freeze requests to an entity's MC3Data frozen counter, and stores itself in the
 * inherited instance field when constructed.
 */
package cylatec;

import cylatec.api.entity.MC3CommandPass;

import net.minecraft.entity.EntityLivingBase;

public final class CommandPass extends MC3CommandPass
{
	public CommandPass()
	{
		instance = this;
	}

	@Override
	public void freeze(EntityLivingBase toFreeze, int freezeTicks)
	{
		MC3Data data = MC3Data.get(toFreeze);
		// This only lengthens a freeze: with frozen at 40, a request of 20 leaves 40.
		if(data.frozen < freezeTicks) data.frozen = freezeTicks;
	}

	@Override
	public void freezeForced(EntityLivingBase toFreeze, int freezeTicks)
	{
		MC3Data.get(toFreeze).frozen = freezeTicks;
	}
}
