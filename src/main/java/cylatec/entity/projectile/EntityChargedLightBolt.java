/*
 * A slow charged light bolt that homes with seek(1.0) and is re-aimed every tick at 0.25, the
 * value beamSpeed() also returns. It removes itself at 200 ticks. Damage rises by half against
 * dark mobs, and a hit with the attack flag set sets the target on fire for 5 seconds. A block hit
 * sets a light crystal's aura tile to mode 1 or lights an unlit light portal.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntityChargedLightBolt extends EntitySeeker {

	private static final int damageType = 2048 + 9;

	public EntityChargedLightBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedLightBolt(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedLightBolt(World par1World, EntityPlayer par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedLightBolt(World par1World,
			EntityLivingBase par2EntityLivingBase,
			EntityLivingBase par3EntityLivingBase) {
		super(par1World, par2EntityLivingBase, par3EntityLivingBase);
	}

	public EntityChargedLightBolt(World par1World, double par2, double par4,
                                  double par6) {
		super(par1World, par2, par4, par6);
	}

	@Override
	public void func_70071_h_() {
		this.seek(1.0);

		// Feeds the current motion back through this heading call with 0.25, the value beamSpeed()
		// returns, so the direction from the seek step is kept.
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 0.25F,
                1.0F);

		// Removes itself after 200 ticks, counted by the parent tick, matching lifetime().
		if (this.field_70173_aa >= 200)
			this.func_70106_y();

		float gravity = 0.25f;

		// Copies the current position into these three fields before the parent tick.
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;

		this.field_70191_b = 100;

		super.func_70071_h_();
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.lightBeamChargedDamage;
		// A listed dark mob takes 18 when the base is 12.
		if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 1.5F;

		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:light-chargedimpact";
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		if (block == Main.lightCrystalCrystal) {
			TileEntity tile = field_70170_p.func_147438_o(x, y, z);
			if (tile instanceof TileEntityLightAura) {
				((TileEntityLightAura) tile).mode = 1;
			}
		}
		else if (block == Main.lightportal) {
			// the low metadata bit marks an activated portal
			int meta = field_70170_p.func_72805_g(x, y, z);
			// Only an unlit light portal changes. Meta 0 becomes (0 & 14) + 1 = 1, and a block
			// update is then scheduled at its tick rate.
			if ((meta & 1) == 0) {
				field_70170_p.func_72921_c(x, y, z, ((meta & 14) + 1), 3);
				field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
			}

		}
		return true;
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 0.25F;
	}

	@Override
	public boolean impactEntity(Entity entity, boolean attack) {
		// Fire is set only when the attack flag is set; true is returned either way.
		if (attack) {
			entity.func_70015_d(5);
		}
		return true;
	}

}
