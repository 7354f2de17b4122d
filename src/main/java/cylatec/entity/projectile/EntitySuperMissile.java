/*
 * Seeking missile that steers at strength 0.125 before each superclass func_70071_h_ and trails
 * "flame" particles while field_70128_L is false. Once that flag is set, the update calls Explode.
 * Explode runs CustomExplosion.causeExplosion with 3F at the missile's position, then
 * func_70106_y.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntitySuperMissile extends EntitySeeker {
	
	private static final int damageType = 29;

    public EntitySuperMissile(World par1World) {
        super(par1World);
    }

    public EntitySuperMissile(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }
    
    public EntitySuperMissile(World par1World, EntityPlayer par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }

    public EntitySuperMissile(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }
    
    @Override
    public void func_70071_h_() {
    	// Steering first means the superclass update sees the blended velocity.
    	seek(0.125);
    	
    	super.func_70071_h_();
    	
		if(!field_70128_L) {
			// Particles spawn 0.2 of a velocity step behind the missile and take the velocity as
			// their last three arguments.
			this.field_70170_p.func_72869_a("flame",  field_70165_t - field_70159_w * 0.2,  field_70163_u - field_70181_x * 0.2,  field_70161_v - field_70179_y * 0.2, field_70159_w, field_70181_x, field_70179_y);
		}
		
		else {
            Explode();
    	}
    }
    
    private void Explode() {
        // The flag passed to causeExplosion is true only when the "mobGriefing" rule is on and
        // field_72995_K is false.
        boolean flag = field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !field_70170_p.field_72995_K;
        CustomExplosion.causeExplosion(field_70170_p, func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 3F, flag, false, false);
        func_70106_y();
    }
    
    protected ResourceLocation fun_110774_a(Entity par1Entity) {
        return new ResourceLocation("mc3:entitymissile");
    }

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {	
		return CommonProxy.powerBeamComboDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:power-comboimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 0.75f;
	}

	
}
