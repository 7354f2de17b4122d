// Stand-in for net.minecraft.util.DamageSource: the kind of damage and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public static DamageSource field_76372_a = new DamageSource("inFire");
	public static DamageSource field_76379_h = new DamageSource("fall");
	public static DamageSource field_76377_j = new DamageSource("generic");

	/** The name of this kind of damage, as in the death message key "death.attack." + name. */
	public String field_76373_n;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	/** The entity that directly dealt the damage: null for plain sources. */
	public Entity func_76364_f()
	{
		return null;
	}

	/** The entity the damage is credited to: null for plain sources. */
	public Entity func_76346_g()
	{
		return null;
	}
}
