/*
 * A missile built on EntitySeeker that explodes once flagged. Each func_70071_h_ call first calls
 * seek(0.125) and then runs the parent update. After that it either blows up, when field_70128_L
 * is true, or emits a flame particle trailing behind it. The blast goes through CustomExplosion at
 * strength 0.5, with the func_85052_h entity as its source. The other overrides hand the parent
 * fixed values for damage type, damage, sound, lifetime and speed.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityMissile extends EntitySeeker
{
	private static final int damageType = 4;

	public EntityMissile(World par1World)
	{
		super(par1World);
	}

	public EntityMissile(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
	}

	public EntityMissile(World world, EntityPlayer player)
	{
		super(world, player);
	}

	public EntityMissile(World world, EntityLivingBase player, EntityLivingBase target)
	{
		super(world, player, target);
	}

	public EntityMissile(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}

	public EntityMissile(World par1World, double par2, double par4, double par6, EntityLivingBase target)
	{
		super(par1World, par2, par4, par6, target);
	}

	@Override
	public void func_70071_h_()
	{
		// Steering runs before the parent update, so that update already sees the adjusted state.
		this.seek(0.125);
		super.func_70071_h_();

		// This is checked after the parent update, so a flag set during that update triggers the
		// blast in the same call.
		if(this.field_70128_L)
		{
			Explode();
		}
		else
		{
			// The particle sits a quarter of the motion vector behind the current position and
			// moves with the same velocity; motion (4,0,0) places it 1 block back on x.
			field_70170_p.func_72869_a("flame", this.field_70165_t - this.field_70159_w *0.25, this.field_70163_u - this.field_70181_x *0.25, this.field_70161_v - this.field_70179_y * 0.25, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		}
	}

	private void Explode()
	{
		// Block damage needs the mobGriefing rule on and field_72995_K false; if either fails, the
		// explosion is given false.
		boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !field_70170_p.field_72995_K;
		CustomExplosion.causeExplosion(field_70170_p, this.func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 0.5F, griefing, false, false);
		this.func_70106_y();
	}

	protected ResourceLocation fun_110774_a(Entity entity)
	{
		return new ResourceLocation("mc3:entitymissile");
	}

	@Override
	public int damageType() {return damageType;}

	@Override
	public float beamDamage(Entity entityHit)
	{
		return CommonProxy.missileDamage;
	}

	@Override
	public String hitSound() {return "mc3:missile-impact";}

	@Override
	public int lifetime() {return 200;}

	@Override
	public float beamSpeed() {return 1F;}

}
