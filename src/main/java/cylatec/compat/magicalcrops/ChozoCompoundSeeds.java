/*
 * Seed item that plants the given crop block on the given farmland block. It sets field_77777_bU
 * to 64 and places itself in the Magical Crops creative tab.
 */
package cylatec.compat.magicalcrops;

import com.mark719.magicalcrops.MagicalCrops;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSeeds;

public class ChozoCompoundSeeds extends ItemSeeds {

	public ChozoCompoundSeeds(Block crop, Block farmland) {
		super(crop, farmland);
		
		this.field_77777_bU = 64;
		
		this.func_77637_a(MagicalCrops.tabMagical);
	}
	
}
