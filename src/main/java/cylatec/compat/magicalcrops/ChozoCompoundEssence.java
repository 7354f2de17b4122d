/*
 * A plain Item shown in the Magical Crops creative tab, with a stack setting of 64 and its own
 * texture path; it has no behavior beyond these settings.
 */
package cylatec.compat.magicalcrops;

import com.mark719.magicalcrops.MagicalCrops;

import net.minecraft.item.Item;

public class ChozoCompoundEssence extends Item {
	
	public ChozoCompoundEssence() {
		super();
		
		this.func_77625_d(64);
		this.func_77637_a(MagicalCrops.tabMagical);
		
		this.func_111206_d("mc3:compat/cropessence_chozo");
	}
}
