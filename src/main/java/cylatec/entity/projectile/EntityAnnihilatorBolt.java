/*
 * A homing bolt that steers each tick with two seeking steps from the parent class, then runs the
 * parent update. Its overrides supply the damage, sound, lifetime, speed and block effects. Damage
 * comes from a shared setting and rises by half against entities whose name is in the dark-mob
 * list. On a block hit it switches a light crystal's aura tile to mode 1, or lights an unlit dark
 * or light portal.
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

public class EntityAnnihilatorBolt extends EntitySeeker {

	private static final int damageType = 3072 + 1;

	public EntityAnnihilatorBolt(World par1World) {
		super(par1World);
	}

	public EntityAnnihilatorBolt(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityAnnihilatorBolt(World par1World, EntityPlayer par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityAnnihilatorBolt(World par1World,
			EntityLivingBase par2EntityLivingBase,
			EntityLivingBase par3EntityLivingBase) {
		super(par1World, par2EntityLivingBase, par3EntityLivingBase);
	}

	public EntityAnnihilatorBolt(World par1World, double par2,
                                 double par4, double par6) {
		super(par1World, par2, par4, par6);
	}

	int unusedAge = 0;
	int speed = 2;

	@Override
	public void func_70071_h_() {
		// Steering runs first so its changes are in place when the parent update runs this tick.
		autoSeek(5.0, 0.85);
		this.seek(0.25);

		super.func_70071_h_();
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.annihilatorBeamDamage;
		// Entities are matched by their registered name string; with a base of 10, a listed mob
		// takes 15.
		if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 1.5F;

		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:annihilator-impact";
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		if (block == Main.lightCrystalCrystal) {
			TileEntity tile = field_70170_p.func_147438_o(x, y, z);
			if (tile instanceof TileEntityLightAura) {
				((TileEntityLightAura) tile).mode = 1;
			}
		}
		else if (block == Main.darkportal || block == Main.lightportal) {
			// the low metadata bit marks an activated portal
			int meta = field_70170_p.func_72805_g(x, y, z);
			// Only an unlit portal is changed. Masking with 14 keeps bits 1 to 3 and adding 1 sets
			// the low bit, so meta 6 becomes 7. An update is then scheduled after the block's own
			// tick rate.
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
		return 1.0F;
	}

}
