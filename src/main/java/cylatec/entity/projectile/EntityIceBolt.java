/*
 * An ice bolt that deals the configured ice damage, halved for ice-listed mobs and raised by half
 * for fire-listed ones. A real hit on a living target has a 40% chance to freeze it with a
 * duration of 100.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityIceBolt extends EntityMetroidBolt
{

    public EntityIceBolt(World world)
    {
        super(world);
        
    }

    public EntityIceBolt(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public EntityIceBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    private static final int damageType = 65;

    public int damageType() {
        return damageType;
    }

   

    /**
     * Both lists apply in turn, so a mob on both takes 0.75 times the base damage.
     */
    public float beamDamage(Entity entity) {
    	float damage=CommonProxy.iceBeamDamage;
		if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
		{
			damage*=0.5;
		}
		if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
		{
			damage*=1.5;
		}
		return damage;
    }

    public String hitSound() {
        return "mc3:ice-impact";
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
		
		// The instanceof test keeps non-living targets from reaching freeze.
		if (realHit && entity instanceof EntityLivingBase && this.field_70146_Z.nextDouble() < 0.4)
        	Main.pass.freeze(((EntityLivingBase)entity), 100);
		return true;
	}
}
