// Stand-in for net.minecraft.entity.monster.EntityEnderman: the enderman.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * No AI, teleporting or block carrying here.
 */
public class EntityEnderman extends EntityMob
{
	public EntityEnderman(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 2.9F);
		this.maxHealth = 40.0F;
		this.func_70606_j(40.0F);
	}
}
