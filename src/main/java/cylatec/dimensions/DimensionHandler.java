/*
 * Maps dimension IDs to a damage amount and, per call, hurts a living entity in a listed dimension
 * by that amount through Main.darkdamage, scaled by darkresistance.
 */
package cylatec.dimensions;

import java.util.HashMap;
import java.util.Map;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.data.Potions;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;

public class DimensionHandler {
	
	public static Map<Integer, Double> darkdims = new HashMap<>();
	
	public static void registerDarkDim(int dimID, double darkness) {
		darkdims.put(dimID, darkness);
	}
	
	public static void damageEntity(EntityLivingBase entity) {
		int dimID = entity.field_71093_bK;
		if(darkdims.containsKey(dimID)) {
			double damage = darkdims.get(dimID);
			// Listed mobs take full damage only while they have darkresistance and none without
			// it; for others, darkness 10 becomes 2 at amplifier 0 and 0 at any higher amplifier.
			if(CommonProxy.darkaethermobs.contains(EntityList.func_75621_b(entity))) {
				if(!entity.func_70644_a(Potions.darkresistance)) {
					damage = 0;
				}
			}
			else if(entity.func_70644_a(Potions.darkresistance)) {
				if(entity.func_70660_b(Potions.darkresistance).func_76458_c() == 0) {
					//Player doesn't have Dark Resistance 2
					damage /= 5;
				}
				else damage = 0;
			}
			if(damage > 0) entity.func_70097_a(Main.darkdamage, (float) damage);
		}
	}
	
}
