// Stand-in for net.minecraft.world.Teleporter: places an entity arriving in a dimension.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter
{
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer world)
	{
		this.field_85192_a = world;
	}

	/** placeInPortal: keeps the entity where it is (no portal is built here). */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
	}
}
