/*
 * A dark-element bolt that deals the configured dark beam damage, halved against entities whose
 * registered name is in the dark mob list. When it hits a block, it either switches a light
 * crystal's aura to mode 0 or activates an unlit dark portal. The type code, impact sound,
 * 200-tick lifetime and speed of 1 are fixed values handed back to the parent bolt class.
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

public class EntityDarkBolt extends EntityMetroidBolt
{

    public EntityDarkBolt(World world)
    {
        super(world);
        
    }

    public EntityDarkBolt(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public EntityDarkBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    private static final int damageType = 1025;

    public int damageType() {
        return damageType;
    }

   

    /**
     * Example: with a dark beam damage of 8, a listed dark mob takes 4 and anything else takes 8.
     */
    public float beamDamage(Entity entity) {
    	float damage=CommonProxy.darkBeamDamage;
		if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity)))
		{
			damage*=0.5;
		}
		return damage;
    }

    public String hitSound() {
        return "mc3:dark-impact";
    }
    public boolean impactBlock(Block block, int x, int y, int z, int side) {
            // The aura's mode field is written directly, with no further check on the tile.
            if (block == Main.lightCrystalCrystal) {
                    TileEntity tile = field_70170_p.func_147438_o(x, y, z);
                    if (tile instanceof TileEntityLightAura) {
                            ((TileEntityLightAura) tile).mode = 0;
                    }
            }
            else if (block == Main.darkportal) {
                    int meta = field_70170_p.func_72805_g(x, y, z);
                    // Acts only when bit 0 of the metadata is clear. For example, meta 6 becomes
                    // (6 & 14) + 1 = 7, which keeps bits 1 to 3 and sets bit 0, so a second hit on
                    // meta 7 changes nothing. A block tick is then scheduled at the block's own
                    // tick rate.
                    if ((meta & 1) == 0) {
                            field_70170_p.func_72921_c(x, y, z, (meta & 14) + 1,3);
                            field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
                    }
            }
            return true;
    }
    public int lifetime() {
        return 200;
    }
    public float beamSpeed()
    {
    	return 1.0f;
    }
}
