/*
 * A phazon variant of EntityMetroidBolt that works through the values it reports and two
 * resistance checks. beamDamage starts from CommonProxy.hyperBeamDamage and halves it for any
 * living target that has the phazonresistance potion. impactEntity returns true except for a
 * player whose phazonresistance amplifier is above zero. That player instead receives
 * MC3DataPlayer.phazonDamage of 0.05, and the method returns false.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.MC3DataPlayer;
import cylatec.api.data.Potions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPhazonBeam extends EntityMetroidBolt
{
	private static final int damageType = 4097;

	public EntityPhazonBeam(World par1World)
	{
		super(par1World);

	}

	public EntityPhazonBeam(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
	}

	public EntityPhazonBeam(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}

	protected ResourceLocation fun_110774_a(Entity entity)
	{
		return new ResourceLocation("mc3:powerbolt");
	}

	@Override
	public int damageType() {return damageType;}

	@Override
	public float beamDamage(Entity entityHit)
	{
		float damage = CommonProxy.hyperBeamDamage;

		// Any potion level halves the damage, so 10 becomes 5; non-living targets take the full
		// value.
		if(entityHit instanceof EntityLivingBase && ((EntityLivingBase) entityHit).func_70644_a(Potions.phazonresistance))
		{
			damage *= 0.5F;
		}

		return damage;
	}

	@Override
	public String hitSound() {return "mc3:phazon-impact";}

	@Override
	public int lifetime() {return 50;}

	@Override
	public float beamSpeed() {return 1F;}

	@Override
	public boolean impactEntity(Entity entityHit, boolean doAttack)
	{
		if(entityHit instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityHit;

			// Amplifier 0 fails this test, so a player with the weakest level falls through to
			// return true.
			if(player.func_70644_a(Potions.phazonresistance) && player.func_70660_b(Potions.phazonresistance).func_76458_c() > 0)
			{
				MC3DataPlayer.phazonDamage(player, 0.05F);
				return false;
			}
		}

		return true;
	}
}
