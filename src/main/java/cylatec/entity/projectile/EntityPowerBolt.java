/*
 * A basic variant of EntityMetroidBolt that adds no behavior of its own and supplies fixed values.
 * These are damage type 17, CommonProxy.powerBeamDamage whatever the target, the power impact
 * sound, lifetime 200, speed 1 and the powerbolt resource.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBolt extends EntityMetroidBolt
{
	private static final int damageType = 17;

	public EntityPowerBolt(World par1World)
	{
		super(par1World);
	}

	public EntityPowerBolt(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}

	public EntityPowerBolt(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
	}

	protected ResourceLocation fun_110774_a(Entity entity)
	{
		// This is the same resource that EntityPhazonBeam and EntityPowerBomb use.
		return new ResourceLocation("mc3:powerbolt");
	}

	@Override
	public int damageType() {return damageType;}

	@Override
	public float beamDamage(Entity entityHit)
	{
		return CommonProxy.powerBeamDamage;
	}

	@Override
	public String hitSound() {return "mc3:power-impact";}

	@Override
	public int lifetime() {return 200;}

	@Override
	public float beamSpeed() {return 1F;}
}
