/*
 * An ice combo bolt that freezes an area wherever it lands. On a block hit or an entity hit, and
 * only if mobGriefing is on, the server walks a roughly spherical region of radius 5 around the
 * impact point. There it puts snow layers on suitable air, turns water to ice and turns lava to
 * stone. After that, living entities near the impact, other than the shooter, take damage and are
 * frozen with a duration of 300. The block and entity handlers repeat the same steps and differ
 * only in the centre used and the damage dealt.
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityIceSpreader extends EntityMetroidBolt
{

    public EntityIceSpreader(World world)
    {
        super(world);
        
    }

    public EntityIceSpreader(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public EntityIceSpreader(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    public static final int damageType = 77;

    public int damageType() {
        return damageType;
    }

   

    /**
     * An ice-listed mob gets a flat 15 before the fire multiplier, so a mob on both lists takes
     * 22.5. Other mobs take the combo damage, times 1.5 if fire-listed.
     */
    public float beamDamage(Entity entity) {
        float damage=CommonProxy.iceBeamComboDamage;
		if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
		{
			damage=15;
		}
		if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
		{
			damage*=1.5;
		}
		return damage;
    }

    public String hitSound() {
        return "mc3:ice-comboimpact";
    }
    public int lifetime() {
    	return 200;
    }
    public float beamSpeed()
    {
    	return 1.0f;
    }
    public boolean impactBlock(Block block, int x, int y, int z, int side) {
        if (!field_70170_p.field_72995_K){
        	if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
        		// Offsets run from -5 to 4 on each axis and are kept only when i² + j² + k² is at
        		// most 25. For example, (3, 4, 0) gives 25 and is included, while (4, 4, 0) gives
        		// 32 and is skipped.
        		for (int i = -5; i < 5; i++) {
                    for (int k = -5; k < 5; k++) {
                    	for (int j = -5; j < 5; j++) {
                        	if (i * i + j * j + k * k <= 25) {
                        		int blockX=x + i;
                        		int blockY=y + j;
                        		int blockZ=z + k;
                                // A snow layer is placed only where the spot is air and a snow
                                // layer could be placed there.
                                if (Blocks.field_150431_aC.func_149742_c(field_70170_p, blockX, blockY,blockZ) 
                                &&field_70170_p.func_147437_c( blockX, blockY,blockZ)){

                                	field_70170_p.func_147449_b(blockX, blockY,blockZ, Blocks.field_150431_aC);
                                }
                                // Water becomes ice only where ice could be placed.
                                if (Blocks.field_150432_aD.func_149742_c( field_70170_p, blockX, blockY,blockZ)){
                                	if(field_70170_p.func_147439_a(blockX, blockY,blockZ)==Blocks.field_150355_j)
                                	field_70170_p.func_147449_b( blockX, blockY,blockZ, Blocks.field_150432_aD);
                                }
                                // Lava becomes stone only where stone could be placed.
                                if (Blocks.field_150348_b.func_149742_c( field_70170_p, blockX, blockY,blockZ)){
                                	if(field_70170_p.func_147439_a(blockX, blockY,blockZ)==Blocks.field_150353_l)
                                	field_70170_p.func_147449_b( blockX, blockY,blockZ, Blocks.field_150348_b);
                                }
                                
                            }
                        }
                    }
                }
        	}
        }
        
        EntityLivingBase entityliving = null;
		// Candidates come from a box 5 blocks wider than the bolt. They are then filtered by
		// squared distance from the struck block's integer coordinates, so the reach is a sphere
		// of radius 5 inside that box.
		List list = this.field_70170_p.func_72872_a(EntityLivingBase.class,this.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		list.remove(this.func_85052_h());
		if(field_70170_p.field_72995_K)
        {
        	list.remove(Minecraft.func_71410_x().field_71439_g);
        }
		for (int i = 0; i < list.size(); i++) {
			EntityLivingBase living = (EntityLivingBase) list.get(i);
			double dx=living.field_70165_t-x;
			double dy=living.field_70163_u-y;
			double dz=living.field_70161_v-z;
			if(living!=null)
			{
					if (dx*dx + dy*dy + dz*dz <= 25&&living!=this.func_85052_h()) {
					EntityLivingBase initialtarget = living;
					// Half the combo damage, doubled for fire-listed mobs and halved for
					// ice-listed ones. For example, with a combo damage of 20, a plain mob takes
					// 10, a fire mob 20 and an ice mob 5.
					float damage=CommonProxy.iceBeamComboDamage*0.5f;
					if(CommonProxy.firemobs.contains(EntityList.func_75621_b(initialtarget)))
					{
						damage*=2;
					}
					if(CommonProxy.icemobs.contains(EntityList.func_75621_b(initialtarget)))
					{
						damage/=2;
					}
					initialtarget.func_70097_a(DamageSource.field_76377_j,damage);
					Main.pass.freeze(initialtarget,300);
				}
			}
			
		}
        
        return true;
    }
    
    @Override
	public boolean impactEntity(Entity entity,boolean realHit) {
    	if (!field_70170_p.field_72995_K){
        	if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
        		for (int i = -5; i < 5; i++) {
                    for (int k = -5; k < 5; k++) {
                    	for (int j = -5; j < 5; j++) {
                        	if (i * i + j * j + k * k <= 25) {
                        		// The centre is the struck entity's position cast to int, which
                        		// truncates toward zero, so a coordinate of -2.5 becomes -2, not
                        		// -3.
                        		int blockX=(int) entity.field_70165_t + i;
                        		int blockY=(int) entity.field_70163_u + j;
                        		int blockZ=(int) entity.field_70161_v + k;
                                if (Blocks.field_150431_aC.func_149742_c(field_70170_p, blockX, blockY,blockZ) 
                                &&field_70170_p.func_147437_c( blockX, blockY,blockZ)){

                                	field_70170_p.func_147449_b(blockX, blockY,blockZ, Blocks.field_150431_aC);
                                }
                                if (Blocks.field_150432_aD.func_149742_c( field_70170_p, blockX, blockY,blockZ)){
                                	if(field_70170_p.func_147439_a(blockX, blockY,blockZ)==Blocks.field_150355_j)
                                	field_70170_p.func_147449_b( blockX, blockY,blockZ, Blocks.field_150432_aD);
                                }
                                if (Blocks.field_150348_b.func_149742_c( field_70170_p, blockX, blockY,blockZ)){
                                	if(field_70170_p.func_147439_a(blockX, blockY,blockZ)==Blocks.field_150353_l)
                                	field_70170_p.func_147449_b( blockX, blockY,blockZ, Blocks.field_150348_b);
                                }
                                
                            }
                        }
                    }
                }
        	}
        }
        
        EntityLivingBase entityliving = null;
		List list = this.field_70170_p.func_72872_a(EntityLivingBase.class,this.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		list.remove(this.func_85052_h());
		if(field_70170_p.field_72995_K)
        {
        	list.remove(Minecraft.func_71410_x().field_71439_g);
        }
		for (int i = 0; i < list.size(); i++) {
			EntityLivingBase living = (EntityLivingBase) list.get(i);
			if(living!=null)
			{
					// Distance is measured from the struck entity itself. That entity is at
					// distance 0, so it is also hit if it is living and lies inside the box.
					if (entity.func_70068_e(living) <= 25&&living!=this.func_85052_h()) {
					EntityLivingBase initialtarget = living;
					// A flat 15 here instead of the configured combo damage, then doubled for
					// fire-listed mobs and halved for ice-listed ones.
					float damage=15;
					if(CommonProxy.firemobs.contains(EntityList.func_75621_b(initialtarget)))
					{
						damage*=2;
					}
					if(CommonProxy.icemobs.contains(EntityList.func_75621_b(initialtarget)))
					{
						damage/=2;
					}
					initialtarget.func_70097_a(DamageSource.field_76377_j,damage);
					Main.pass.freeze(initialtarget,300);
				}
			}
			
		}
        
            return true;
	}
}
