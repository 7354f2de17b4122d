/*
 * A short-lived charged plasma bolt that runs the parent update, then leaves a trail of flame
 * particles. It lasts 20 ticks, sets attacked entities on fire and scales its damage by target
 * type.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPlasmaBolt  extends EntityMetroidBolt {
	
	private static final int damageType = 128 + 8 + 1;

	public EntityChargedPlasmaBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedPlasmaBolt(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedPlasmaBolt(World par1World, double par2,
                                   double par4, double par6) {
		super(par1World, par2, par4, par6);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The particle is placed a quarter of a motion step behind the bolt and given the bolt's
		// motion as its velocity. At x 10 with an x motion of 0.8, it appears at 9.8.
		field_70170_p.func_72869_a("flame", field_70165_t - field_70159_w * 0.25, field_70163_u - field_70181_x
				* 0.25, field_70161_v - field_70179_y * 0.25, field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public boolean impactEntity(Entity entity, boolean attack) {
		if (attack) {
			// Sets the target on fire for 5 seconds only when the attack flag is set; the method
			// returns false in all cases.
			entity.func_70015_d(5);
		}
		return false;
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.plasmaBeamChargedDamage;
		// Both factors apply in turn: a base of 10 gives 5 for a fire mob, 15 for an ice mob, and
		// 7.5 for a mob in both lists.
		if (CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 0.5F;
		if (CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 1.5F;

		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:plasma-chargedimpact";
	}

	@Override
	public int lifetime() {
		return 20;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}

}
