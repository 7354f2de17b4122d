/*
 * A charged dark bolt built on the shared bolt base; it only overrides values and hit effects.
 * Dark mobs take half damage. A hit that attacks a living entity freezes it through Main.pass for
 * 50. A block hit sets a light crystal's aura tile to mode 0 or lights an unlit dark portal, and
 * light portals are left alone.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntityChargedDarkBolt extends EntityMetroidBolt {

	private static final int damageType = 3072 + 9;

	public EntityChargedDarkBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedDarkBolt(World par1World,
                                 EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedDarkBolt(World par1World, double par2, double par4,
                                 double par6) {
		super(par1World, par2, par4, par6);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.darkBeamChargedDamage;
		// Halving, so a base of 20 deals 10 to a mob whose registered name is in the dark list.
		if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity)))
			damage = damage * 0.5F;

		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:dark-chargedimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}

	@Override
	public boolean impactEntity(Entity entity, boolean attack) {
		// Freezing happens only when the attack flag is set and the target is living; the method
		// returns true either way.
		if (attack) {
			if (entity instanceof EntityLivingBase)
				Main.pass.freeze((EntityLivingBase) entity, 50);
		}
		return true;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		if (block == Main.lightCrystalCrystal) {
			TileEntity tile = field_70170_p.func_147438_o(x, y, z);
			if (tile instanceof TileEntityLightAura) {
				((TileEntityLightAura) tile).mode = 0;
			}
		}
		else if (block == Main.darkportal) {
			// the low metadata bit marks an activated portal
			int meta = field_70170_p.func_72805_g(x, y, z);
			// An unlit portal with meta 2 is set to (2 & 14) + 1 = 3, then scheduled for an update
			// after its tick rate.
			if ((meta & 1) == 0) {
				field_70170_p.func_72921_c(x, y, z, ((meta & 14) + 1), 3);
				field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
			}
		}
		return true;
	}

}
