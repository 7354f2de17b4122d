/*
 * A slow dark projectile that turns into a stationary vortex. It travels at speed 0.4 until it
 * hits something or reaches age 200, and then sets flare. Flaring drops its speed to 0 and turns
 * off the echo. On every server tick while flaring, it hurts living entities right next to it and
 * pulls all entities within five blocks toward its centre. The flare flag is shared by the tick
 * loop, beamSpeed, the impact handler and doesEcho. The entity removes itself at age 300, so that
 * count, not the Integer.MAX_VALUE lifetime, ends it.
 */
package cylatec.entity.projectile;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityDarkBurst extends EntityMetroidBolt implements ISpecialEcho
{

    public EntityDarkBurst(World world)
    {
        super(world);
        
    }

    public EntityDarkBurst(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public EntityDarkBurst(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    private static final int damageType = 1037;

    public int damageType() {
        return damageType;
    }

   
    /**
     * Set either by age or by the first impact; nothing here clears it again.
     */
    public boolean flare=false;
    @Override
    public void func_70071_h_() {
    	// Age drives both phases: 200 ticks starts the flare and 300 ends the entity, giving 100
    	// ticks of flaring after an unimpeded flight.
    	if (field_70173_aa >= 200){
    		flare = true;
    	}
    	if (field_70173_aa >= 300) {
    		func_70106_y();
    	}
    	else{
    		super.func_70071_h_();
    	if(flare&&!field_70170_p.field_72995_K)
    		{
    			// Living entities within 1 block of the bounding box, except the shooter, take the
    			// dark combo damage on every flaring tick, halved for listed dark mobs.
    			List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class,field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));
                list.remove(this.func_85052_h());
        		if(field_70170_p.field_72995_K)
                {
                	list.remove(Minecraft.func_71410_x().field_71439_g);
                }
        		for (EntityLivingBase entityliving : list) {
        				float damage=CommonProxy.darkBeamComboDamage;
        				if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entityliving)))
        				{
        					damage*=0.5;
        				}
        				entityliving.func_70097_a(Main.darkburstdamage,damage);
        		}
        		 // The pull uses a wider box, expanded by 5, and takes any entity type rather than
        		 // only living ones.
        		 list = field_70170_p.func_72872_a(Entity.class,field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
        		    list.remove(this.func_85052_h());
            		// pull nearby entities toward the burst
            		for (Entity entityliving : list) {
            			// The added velocity is the offset to the burst divided by 7. For example,
            			// an entity 3.5 blocks west gains 0.5 eastward per tick. Marking the
            			// velocity as changed lets the new motion reach clients.
            			double xSuck = field_70165_t - entityliving.field_70165_t;
            			double ySuck = field_70163_u - entityliving.field_70163_u;
            			double zSuck = field_70161_v - entityliving.field_70161_v;
            			entityliving.func_70024_g(xSuck/7d,ySuck/7d,zSuck/7d);
						entityliving.field_70133_I=true;
    		    }
    		}
    	}
    }


	/**
	 * No direct hit damage; all harm comes from the flare loop in the tick method.
	 */
	public float beamDamage(Entity entityLivingBase) {
		return 0;
	}

    public String hitSound() {
        return null;
    }
	public int lifetime() {
    	return Integer.MAX_VALUE;
    }
	public float beamSpeed()
	{
		return flare?0:0.4f;
	}
	/**
	 * The first hit starts the flare at once by jumping the age to 200, which leaves the same 100
	 * ticks before removal; later hits change nothing.
	 */
	@Override
	public void func_70184_a(MovingObjectPosition hit)
    {
		if (!this.flare){
        	this.field_70173_aa = 200;
        	this.flare = true;
        }
    }

	
    private boolean canSuckInBlock(Block block, int x, int y, int z) 
    {
        if (block == Blocks.field_150343_Z)
            return false;

        if (block == Blocks.field_150331_J || block == Blocks.field_150320_F)
        {
            if ((this.field_70170_p.func_72805_g(x, y, z) & 8) != 0)
                return false;
        }
        else
        {
        if (block.func_149712_f(this.field_70170_p, x, y, z) == -1.0F)
            return false;
        if (block.func_149656_h() == 2)
            return false;
        if (block.func_149656_h() == 1)
            return false;
        }
        
        if (block.hasTileEntity(this.field_70170_p.func_72805_g(x, y, z)))
            return false;
        
        return true;
    }

	@Override
	public boolean doesEcho() {
		// Echoes only while travelling, never while flaring.
		return !flare;
	}
}
