/*
 * Registers the Chozo Compound crop, essence and seeds with Magical Crops, plus two crafting
 * recipes. Order matters: the crop block must exist before the seeds that plant it, and the
 * essence must exist before it goes into the ore dictionary and the ore recipe. The created
 * objects are kept in static fields so other code can reach them.
 */
package cylatec.compat.magicalcrops;

import com.mark719.magicalcrops.config.ConfigMain;
import com.mark719.magicalcrops.handlers.Essence;
import com.mark719.magicalcrops.handlers.MSeeds;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MagicalCropsCompat {
	
	public static Item chozoCompoundEssence;
	public static Item chozoCompoundSeeds;
	public static Block chozoCompoundCrop;
	
	public static Logger logger = LogManager.getLogger("MC3 Magical Crops Compat");
	
	public static void runCompat() {
		
		// Created first because the ChozoCompoundSeeds constructor below takes this block.
		chozoCompoundCrop = new ChozoCompoundCrop();
		Main.proxy.addBlock(chozoCompoundCrop, "chozocrop");
		
		chozoCompoundEssence = new ChozoCompoundEssence();
		Main.proxy.addItem(chozoCompoundEssence, "chozoessence");
		
		// Lists the essence under "crucioMaterial", so any recipe that uses that ore name also
		// accepts it.
		OreDictionary.registerOre("crucioMaterial",new ItemStack(chozoCompoundEssence));
		
		// The seeds plant onto Blocks.field_150458_ak and get their texture set in the same
		// expression; it returns an Item, which is why the field's type is Item.
		chozoCompoundSeeds = new ChozoCompoundSeeds(chozoCompoundCrop, Blocks.field_150458_ak).func_111206_d("mc3:compat/seeds_chozo");
		Main.proxy.addItem(chozoCompoundSeeds, "chozoseeds");
		// Shape: Minicio seeds in the center, Imperio essence on the four edges, Chozo Compound in
		// the corners; the number of seeds made comes from Magical Crops' own SEED_OUTPUT setting.
		GameRegistry.addRecipe(new ItemStack(chozoCompoundSeeds,ConfigMain.SEED_OUTPUT),new Object[]{"cic", "isi", "cic",'i',Essence.ImperioEssence,'c',Main.chozoCompound,'s',MSeeds.MinicioSeeds});
		
		// Clamped to 1..64 with a default of 3, so one crafting gives at least one ore and no more
		// than a full stack.
		int outputChozo = CommonProxy.config.getInt("chozo_ore", "Magical Crops", 3, 1, 64, "Amount of Chozo Ore to get from crafting with chozo essence.");
		
		// A full 3×3 grid of nine essences makes outputChozo Chozo Ore; by default that is 3 ore,
		// or 3 essences per ore.
		GameRegistry.addRecipe(new ItemStack(Main.chozoore,outputChozo),new Object[]{"ccc","ccc","ccc",'c',chozoCompoundEssence});
		
		logger.info("Registered Chozo Compound magicalcrops items.");
	}
	
}
