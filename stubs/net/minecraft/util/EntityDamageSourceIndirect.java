// Stand-in for net.minecraft.util.EntityDamageSourceIndirect: damage dealt through a projectile on behalf of another entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity indirectEntity;

	/** direct is the projectile, indirect the shooter the damage is credited to (may be null). */
	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
	{
		super(type, direct);
		this.indirectEntity = indirect;
	}

	@Override
	public Entity func_76346_g()
	{
		return this.indirectEntity;
	}
}
