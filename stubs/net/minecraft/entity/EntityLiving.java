// Stand-in for net.minecraft.entity.EntityLiving: a mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityLiving(World world)
	{
		super(world);
	}

	/** onSpawnWithEgg: called once when the mob is spawned fresh (not loaded). */
	public IEntityLivingData func_110161_a(IEntityLivingData data)
	{
		return data;
	}
}
