/*
 * A charged ice bolt that only overrides values and hit effects of the shared bolt base. Its
 * damage scales by target type, and a hit with the attack flag set freezes a living entity through
 * Main.pass for 100.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedIceBolt extends EntityMetroidBolt {

	private static final int damageType = 64 + 9;
	int field_70195_i = 0;

	public EntityChargedIceBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedIceBolt(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedIceBolt(World par1World, double par2, double par4,
                                double par6) {
		super(par1World, par2, par4, par6);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	 @Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.iceBeamChargedDamage;
		// Both checks apply in turn, so a base of 10 gives 5 for an ice mob, 15 for a fire mob,
		// and 7.5 for a mob listed in both.
		if (CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 0.5F;
		if (CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 1.5F;

		return damage;
	} 
 
	@Override
	public String hitSound() {
		return "mc3:ice-chargedimpact";
	}

	@Override
	public boolean impactEntity(Entity entity, boolean attack) {
		// Nothing is frozen unless the attack flag is set; true is returned in all cases.
		if (attack) {
			if (entity instanceof EntityLivingBase)
				Main.pass.freeze((EntityLivingBase) entity, 100);
		}
		return true;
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
