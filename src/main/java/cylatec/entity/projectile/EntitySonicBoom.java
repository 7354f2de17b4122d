/*
 * Bolt that moves at 2.5 until field_70173_aa reaches 200, then has beamSpeed 0 through shatter,
 * and removes itself at 250. A hit on a block, or on an entity that impactEntity accepts, forces
 * the counter to 200 and applies beamDamage to living entities around it.
 */
package cylatec.entity.projectile;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntitySonicBoom extends EntityMetroidBolt {
	
	private static final int damageType = 0x80D;
	public ResourceLocation texture = new ResourceLocation("mc3:textures/entities/shattering.png");

    public EntitySonicBoom(World par1World) {
        super(par1World);
    }

    public EntitySonicBoom(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }

    public EntitySonicBoom(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }
    
    public boolean shatter = false;
    
    /**
     * From 250 on, func_70106_y runs instead of the superclass update.
     */
    @Override
    public void func_70071_h_() {
    	if(field_70173_aa>=200) shatter = true;
    	
		if(field_70173_aa>=250){
			this.func_70106_y();
		}
		else super.func_70071_h_();
    }

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {	
		float damage = CommonProxy.annihilatorBeamComboDamage;
		// Entities whose func_75621_b value is in darkmobs take 1.5 times the base, so 10 becomes
		// 15.
		if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) damage *= 1.5f;
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:annihilator-impact";
	}

	@Override
	public int lifetime() {
		return 250;
	}
	
	@Override
	public float beamSpeed(){
		return shatter ? 0 : 2.5f;
	}
	
	
	@Override
	public void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if (par1MovingObjectPosition.field_72308_g == null || this.impactEntity(par1MovingObjectPosition.field_72308_g, true) ) {
			// Forcing 200 starts the shatter phase at once, while removal still comes at 250.
			field_70173_aa = 200;
			shatter = true;
			
	        // The cube grown by 4 is cut further by the func_70068_e check against 16.
	        // func_85052_h() is excluded, and so is Minecraft.func_71410_x().field_71439_g when
	        // field_72995_K is set.
	        List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(4, 4, 4));
	        list.remove(func_85052_h());
	        if (field_70170_p.field_72995_K) {
	        	list.remove(Minecraft.func_71410_x().field_71439_g);
	    	}
	        for (EntityLivingBase entityliving : list) {
                if (this.func_70068_e(entityliving) <= 16) {
                    entityliving.field_70172_ad = 0;
                    entityliving.func_70097_a(Main.causeBeamDamage(this, this.func_85052_h()), this.beamDamage(entityliving));
                    entityliving.func_70024_g(0, -0.2, 0); // make it hit the ground
    			}
	        }
		}
	}
}
