/*
 * A plasma variant of EntityMetroidBolt. After the parent update, each func_70071_h_ call adds a
 * flame particle trailing behind the bolt, a quarter of the motion vector back. Hits may set the
 * target burning. Damage depends on which CommonProxy mob lists hold the name that
 * EntityList.func_75621_b gives for the target.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlasmaBolt extends EntityMetroidBolt
{
	private static final int damageType = 129;

	public EntityPlasmaBolt(World par1World)
	{
		super(par1World);
	}

	public EntityPlasmaBolt(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
	}

	public EntityPlasmaBolt(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		field_70170_p.func_72869_a("flame", this.field_70165_t - this.field_70159_w *0.25, this.field_70163_u - this.field_70181_x *0.25, this.field_70161_v - this.field_70179_y * 0.25, this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	@Override
	public int damageType() {return damageType;}

	@Override
	public float beamDamage(Entity entityHit)
	{
		float damage = CommonProxy.plasmaBeamDamage;

		// The two checks are independent, so a name in both lists gets 0.5 * 1.5 = 0.75 of the
		// base; for example, 8 becomes 6.
		if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entityHit)))
		{
			damage *= 0.5F;
		}

		if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entityHit)))
		{
			damage *= 1.5F;
		}

		return damage;
	}

	@Override
	public String hitSound() {return "mc3:plasma-impact";}

	@Override
	public int lifetime() {return 20;}

	@Override
	public float beamSpeed() {return 1F;}

	@Override
	public boolean impactEntity(Entity entityHit, boolean doAttack)
	{
		// Only when doAttack is true does a 40% roll pass 100 to func_70015_d on the hit entity;
		// true is returned either way.
		if(doAttack && this.field_70146_Z.nextDouble() < 0.4)
		{
			entityHit.func_70015_d(100);
		}

		return true;
	}
}
