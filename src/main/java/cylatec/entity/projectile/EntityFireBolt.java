/*
 * A fire bolt whose damage is a byte supplied by the shooter and stored in the entity's NBT, so it
 * survives saving and loading. Each tick it re-aims along its current motion, runs the parent
 * update, and then leaves a trail of flame particles. A real hit has a 40% chance to set the
 * target alight for 2 seconds.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFireBolt extends EntityMetroidBolt
{

    public EntityFireBolt(World world)
    {
        super(world);
        
    }
    /**
     * Stays 0 for bolts built with the other constructors, and for bolts loaded without a "damage"
     * tag.
     */
    byte damage=0;
    public EntityFireBolt(World world, EntityLivingBase shooter,byte damage)
    {
        super(world, shooter);
        this.damage=damage;
    }

    public EntityFireBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    private static final int damageType = 129;

    public int damageType() {
        return damageType;
    }

   
    @Override
    public void func_70071_h_()
    {
		// Re-applies the current direction at speed 1 with an inaccuracy of 1, so the motion is
		// normalised and slightly jittered every tick before the parent moves the bolt.
		this.func_70186_c(field_70159_w, field_70181_x, field_70179_y, 1.0f, 1.0f);
		super.func_70071_h_();
		// Nine flames per tick: three set back along x by the x motion and moving at full
		// velocity, three at that spot at half velocity, and three standing still at the bolt.
		for(int a = 0; a<3;a++)
		{
			field_70170_p.func_72869_a("flame", 
					field_70165_t-field_70159_w, 
					field_70163_u,
					field_70161_v,
					field_70159_w,
					field_70181_x,
					field_70179_y);
		}
		for(int a = 0; a<3;a++)
		{
			field_70170_p.func_72869_a("flame", 
					field_70165_t-field_70159_w,
					field_70163_u, 
					field_70161_v,
					field_70159_w*0.5d,
					field_70181_x*0.5d,
					field_70179_y*0.5d);
		}
		for(int a = 0; a<3;a++)
		{
			field_70170_p.func_72869_a("flame", 
					field_70165_t,
					field_70163_u, 
					field_70161_v,
					0,
					0,
					0);
		}
    }
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74774_a("damage", damage);
    }

	/**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        damage = tag.func_74771_c("damage");
    }
    /**
     * Fire-listed mobs get a flat 7.5 instead of the carried value. Ice-listed mobs then take 1.5
     * times that, so a mob on both lists takes 11.25.
     */
    public float beamDamage(Entity entityLivingBase) {

		float damage=this.damage;
		if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entityLivingBase)))
		{
			damage=7.5f;
		}
		if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entityLivingBase)))
		{
			damage*=1.5;
		}
		return damage;
    }

    public String hitSound() {
        return "mc3:power-impact";
    }
    public int lifetime() {
            return 200;
    }
    public float beamSpeed()
    {
    	return 1.0f;
    }

    @Override
    public boolean impactEntity(Entity entity, boolean realHit) 
    {
    	if (realHit && this.field_70146_Z.nextDouble() < 0.4)
        {
            entity.func_70015_d(2);
        }
    	return true;
    }
}
