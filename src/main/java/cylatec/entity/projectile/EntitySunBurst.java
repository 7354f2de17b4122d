/*
 * Slow bolt, speed 0.15 and lifetime 200. After each superclass func_70071_h_, it applies
 * func_70097_a damage and func_70015_d(5) to every living entity in its box grown by 3 that passes
 * func_70685_l(this). Those left out are func_85052_h() and, when field_72995_K is set,
 * Minecraft.func_71410_x().field_71439_g. impactBlock returns false with no effect, and
 * impactEntity gives a direct hit func_70015_d(10) and returns true.
 */
package cylatec.entity.projectile;

import java.util.List;

import cylatec.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySunBurst extends EntityMetroidBolt {
	
	private static final int damageType = 0x80D;

    public EntitySunBurst(World par1World) {
        super(par1World);
    }

    public EntitySunBurst(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }

    public EntitySunBurst(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }

    @Override
    public void func_70071_h_() {
    	super.func_70071_h_();
    	
    	EntityLivingBase entityliving = null;
        List list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(3, 3, 3));
        list.remove(func_85052_h());
        if (field_70170_p.field_72995_K) {
        	list.remove(Minecraft.func_71410_x().field_71439_g);
    	}
        for(int i = 0; i < list.size(); i++)
        {
            EntityLivingBase entityliving1 = (EntityLivingBase)list.get(i);

            if (entityliving1 == null) {
            	// skip to next in list
            	continue;
            }
            
            EntityLivingBase initialtarget = entityliving1;
			if (initialtarget.func_70685_l(this)) {
				// Damage starts at half lightBeamComboDamage. darkmobs replaces it with 20, then
				// icemobs doubles and firemobs halves it, so a dark ice mob takes 40 and a mob on
				// both the ice and fire lists keeps its start value.
				float damage = CommonProxy.lightBeamComboDamage * 0.5f;
		        
		        if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(initialtarget))) {
		        	damage = 20f;
		        }
		        if (CommonProxy.icemobs.contains(EntityList.func_75621_b(initialtarget))) {
		        	damage *= 2f;
		        }
		        if (CommonProxy.firemobs.contains(EntityList.func_75621_b(initialtarget))) {
		        	damage /= 2f;
		        }
		        
				initialtarget.func_70097_a(DamageSource.field_76372_a, damage);
				// func_70015_d gets 5 here, against 10 for a direct hit in impactEntity.
				initialtarget.func_70015_d(5);
			}
        }
    }

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {	
		float damage = CommonProxy.lightBeamComboDamage;
		// beamDamage uses the full lightBeamComboDamage, 1.5 times for darkmobs, separate from the
		// area damage above.
		if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) damage *= 1.5f;
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:light-comboimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 0.15f;
	}
	
	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side){
		return false;
	}
	
	@Override
    public boolean impactEntity(Entity entity, boolean direct){
    	if(direct){
    		entity.func_70015_d(10);
    	}
    	return true;
    }

	
}
