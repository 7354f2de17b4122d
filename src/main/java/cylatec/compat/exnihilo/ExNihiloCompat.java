/*
 * Reads four switches from the "ExNihilo" config category and, for each one that is on, registers
 * a sieve drop of one of Main's items on a block named in the config. All four blocks follow the
 * same steps: read the block name, look it up, fall back to Blocks.field_150348_b with an error
 * log if the lookup fails, read a rarity, then call SieveRegistry.register. Main's item fields are
 * passed as they are when runCompat is called.
 */
package cylatec.compat.exnihilo;

import exnihilo.registries.SieveRegistry;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExNihiloCompat {
	
	/**
	 * Public and static, so every registration below logs under this one name.
	 */
	public static Logger logger = LogManager.getLogger("MC3 Ex Nihilo Compat");
	
	/**
	 * The four blocks are independent: turning one off, or giving it a bad block name, leaves the
	 * others unchanged.
	 */
	public static void runCompat() {
		
		// Defaults to true, so a new config file enables the drop; the same register variable is
		// reassigned before each later block.
		boolean register = CommonProxy.config.getBoolean("AddChozoCompound", "ExNihilo", true, "Add Chozo Compound as obtainable via sieving");
		if (register) {
			String blockName = CommonProxy.config.getString("ChozoCompoundBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Chozo Compound. defaults to smooth stone.");
			// A null result means the name matched no block; without the fallback below, null
			// would reach SieveRegistry.
			Block block = Block.func_149684_b(blockName);
			if (block==null) {
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Chozo Compound. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}
			// The config clamps the value to 0..Integer.MAX_VALUE, so negative entries cannot
			// reach the registry.
			int rarity = CommonProxy.config.getInt("ChozoCompoundRarity", "ExNihilo", 20, 0, Integer.MAX_VALUE, "The rarity of Chozo Compound from sieving");
			// Both zeros are metadata values: the source block's and the dropped item's.
			SieveRegistry.register(block, 0, Main.chozoCompound, 0, rarity);
			logger.info("Successfully registered Chozo Compound sieving recipe.");
		}
		
		
		register = CommonProxy.config.getBoolean("AddDarkCrystal", "ExNihilo", true, "Add Dark Crystals as obtainable via sieving");
		if (register) {
			String blockName = CommonProxy.config.getString("DarkCrystalBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Dark Crystals. defaults to smooth stone.");
			Block block = Block.func_149684_b(blockName);
			if (block==null) {
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Dark Crystals. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}
			// Default 64 here, against 20 for Chozo Compound, 128 for Light Crystals and 256 for
			// Bendezium; each later default doubles the one before.
			int rarity = CommonProxy.config.getInt("DarkCrystalRarity", "ExNihilo", 64, 0, Integer.MAX_VALUE, "The rarity of Dark Crystals from sieving");
			SieveRegistry.register(block, 0, Main.darkCrystal, 0, rarity);
			logger.info("Successfully registered Dark Crystal sieving recipe.");
		}
		
		
		register = CommonProxy.config.getBoolean("AddLightCrystal", "ExNihilo", true, "Add Light Crystals as obtainable via sieving");
		if (register) {
			String blockName = CommonProxy.config.getString("LightCrystalBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Light Crystals. defaults to smooth stone.");
			Block block = Block.func_149684_b(blockName);
			if (block==null) {
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Light Crystals. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}
			int rarity = CommonProxy.config.getInt("LightCrystalRarity", "ExNihilo", 128, 0, Integer.MAX_VALUE, "The rarity of Light Crystals from sieving");
			SieveRegistry.register(block, 0, Main.lightCrystal, 0, rarity);
			logger.info("Successfully registered Light Crystal sieving recipe.");
		}
		
		register = CommonProxy.config.getBoolean("AddBendezium", "ExNihilo", true, "Add Bendezium as obtainable via sieving");
		if (register) {
			String blockName = CommonProxy.config.getString("BendeziumBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Bendezium. defaults to smooth stone.");
			Block block = Block.func_149684_b(blockName);
			if (block==null) {
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Bendezium. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}
			int rarity = CommonProxy.config.getInt("BendeziumRarity", "ExNihilo", 256, 0, Integer.MAX_VALUE, "The rarity of Bendezium from sieving");
			SieveRegistry.register(block, 0, Main.bendeziumIngot, 0, rarity);
			logger.info("Successfully registered Bendezium sieving recipe.");
		}
		
	}
}
