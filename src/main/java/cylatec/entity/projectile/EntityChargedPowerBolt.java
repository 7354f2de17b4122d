/*
 * A charged power bolt that only supplies values to the shared bolt base: a fixed damage type, a
 * flat damage from the shared setting whatever the target, its impact sound, a 200-tick lifetime
 * and speed 1.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPowerBolt  extends EntityMetroidBolt {

	private static final int damageType = 16 + 9;

	public EntityChargedPowerBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedPowerBolt(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedPowerBolt(World par1World, double par2, double par4,
                                  double par6) {
		super(par1World, par2, par4, par6);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	 @Override
	public float beamDamage(Entity EntityHit) {
		// No target lists are checked, so every entity takes the same damage.
		return CommonProxy.powerBeamChargedDamage;
	} 
	@Override
	public String hitSound() {
		return "mc3:power-chargedimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}

}
