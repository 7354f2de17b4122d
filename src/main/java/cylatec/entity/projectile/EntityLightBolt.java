/*
 * A light bolt that deals the configured light damage, raised to 1.5 times against dark-listed
 * mobs. A real hit has a 40% chance to set the target on fire for 2 seconds. On blocks it switches
 * a light crystal's aura to mode 1 or activates an unlit light portal. The impact sound, 200-tick
 * lifetime and speed of 1 are fixed values returned to the parent bolt.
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

public class EntityLightBolt extends EntityMetroidBolt {

    public EntityLightBolt(World world) {
        super(world);
        
    }

    public EntityLightBolt(World world, EntityLivingBase shooter) {
        super(world, shooter);
    }

    public EntityLightBolt(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
    private static final int damageType = 2049;

    public int damageType() {
        return damageType;
    }

   

    /**
     * Example: a light damage of 6 becomes 9 against a listed dark mob, and stays 6 against
     * anything else.
     */
    public float beamDamage(Entity entity) {
    	float damage=CommonProxy.lightBeamDamage;
		if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))){
			damage*=1.5;
		}
		return damage;
    }

    public String hitSound() {
        return "mc3:light-impact";
    }
    public int lifetime() {
            return 200;
    }
    public float beamSpeed()
    {
    	return 1.0f;
    }

	@Override
	public boolean impactEntity(Entity entity,boolean realHit) {
		
		if (realHit && this.field_70146_Z.nextDouble() < 0.4)
            entity.func_70015_d(2);
		return true;
	}
    public boolean impactBlock(Block block, int x, int y, int z, int side) {
            if (block == Main.lightCrystalCrystal) {
                    TileEntity tile = field_70170_p.func_147438_o(x, y, z);
                    if (tile instanceof TileEntityLightAura) {
                            ((TileEntityLightAura) tile).mode = 1;
                    }
            }
            else if (block == Main.lightportal) {
                    int meta = field_70170_p.func_72805_g(x, y, z);
                    // Only metadata with bit 0 clear is changed. For example, 4 becomes (4 & 14) +
                    // 1 = 5 and then stays 5 on later hits. A block tick is then scheduled at the
                    // block's own tick rate.
                    if ((meta & 1) == 0) {
                            field_70170_p.func_72921_c(x, y, z, (meta & 14) + 1,3);
                            field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
                    }
            }
            return true;
    }
}
