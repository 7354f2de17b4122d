/*
 * A short-range flame jet. Each bolt lives 10 ticks, sprays flame particles every tick, and is put
 * out with a fizz in water. It sets struck entities on fire for 10 seconds. On the server it
 * melts, clears or ignites the blocks it hits, depending on the evapIce and mobGriefing game
 * rules. Damage is the plasma combo value, halved for fire-listed mobs and raised by half for
 * ice-listed ones.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class EntityFlamethrower extends EntityMetroidBolt
{

    public EntityFlamethrower(World world)
    {
        super(world);
        
    }

    public EntityFlamethrower(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public EntityFlamethrower(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    private static final int damageType = 141;

    public int damageType() {
        return damageType;
    }

   
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
		// 22 particles per tick: half resting at the bolt and half moving with its motion.
		for(int a = 0; a<11;a++)
		{
			field_70170_p.func_72869_a("flame", 
					field_70165_t,
					field_70163_u,
					field_70161_v,
					0,
					0,
					0);
			field_70170_p.func_72869_a("flame", 
					field_70165_t,
					field_70163_u, 
					field_70161_v,
					field_70159_w,
					field_70181_x,
					field_70179_y);
		}
        if (this.func_70090_H())
        {
            // The pitch varies randomly between 2.0 and 2.4, and the bolt is removed in the same
            // tick.
            this.func_85030_a("random.fizz", 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
            this.func_70106_y();
        }
    }

    public float beamDamage(Entity entity) {
        float damage=CommonProxy.plasmaBeamComboDamage;
		if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
		{
			damage*=0.5;
		}
		if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
		{
			damage*=1.5;
		}
		return damage;
    }

    public String hitSound() {
        return "mc3:plasma-comboimpact";
    }
    public int lifetime() {
        return 10;
    }
    public float beamSpeed()
    {
    	return 1.0f;
    }

    @Override
	public boolean impactEntity(Entity entity,boolean realHit) {

		if(realHit){
			entity.func_70015_d(10);
		}
		return false;
	}
    public boolean impactBlock(Block block, int x, int y, int z, int side){
    	
        // Block changes happen only on the server; the client just reports the hit as handled.
        if (this.field_70170_p.field_72995_K){return true;}
        
		// With evapIce on, struck ice is turned straight into air.
		if (field_70170_p.func_82736_K().func_82766_b("evapIce"))
        {
            if (block == Blocks.field_150432_aD)
            {
                field_70170_p.func_147468_f(x, y, z);
            }
        }
		if (field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
        {
			// Under mobGriefing, ice becomes water only when evapIce is off, and snow and snow
			// layers are removed. Any other block lights fire on the air next to the struck face.
			// This includes ice that evapIce has just removed, because block still holds the ice
			// it was called with.
			if (block == Blocks.field_150432_aD && !field_70170_p.func_82736_K().func_82766_b("evapIce")) {
            	field_70170_p.func_147449_b(x, y, z, Blocks.field_150355_j);
            } else if (block != Blocks.field_150431_aC && block != Blocks.field_150433_aE) {
                // A side of -1 means no face was given, so no fire is placed.
                if (side == -1) {
                	return true;
                }

                // Faces 0 to 5 map to the block below, above, at -z, +z, -x and +x of the struck
                // block.
                switch (side) {
                case 0:
                	y -= 1;
                	break;
                case 1:
                	y += 1;
                	break;
                case 2:
                	z -= 1;
                	break;
                case 3:
                	z += 1;
                	break;
                case 4:
                	x -= 1;
                	break;
                case 5:
                	x += 1;
                	break;
                default:
                	break;
                }
                // Fire goes only into air and never replaces an existing block.
                if (field_70170_p.func_147437_c(x, y, z)) {
                	field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                    }
                    } else {
                    	field_70170_p.func_147468_f(x, y, z);
                    }
        }
        return true;
	}
}
