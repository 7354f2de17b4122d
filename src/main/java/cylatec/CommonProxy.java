/*
 * Sets up the mod's shared content across the loader's startup phases and holds the tunable values
 * the rest of the mod reads. preInit loads the configuration file into static fields and then
 * registers items, blocks, fluids, ore dictionary names, recipes, potion effects, biomes, world
 * generation and dimensions, with later steps reading fields that earlier steps filled. postInit
 * finds other mods by id to run compatibility hooks, parses the configured xray strings into the
 * xrayblocks map, then saves the configuration and drops it. The remaining members register
 * objects under a name, pass per-player data across by UUID, and look up entities and message
 * senders on the server.
 */
package cylatec;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cylatec.api.BeamType;
import cylatec.api.VisorType;
import cylatec.api.data.Potions;
import cylatec.armor.DarkSuit;
import cylatec.armor.GravitySuit;
import cylatec.armor.HazardSuit;
import cylatec.armor.LightSuit;
import cylatec.armor.PEDSuit;
import cylatec.armor.PhazonSuit;
import cylatec.armor.PowerSuit;
import cylatec.armor.VariaSuit;
import cylatec.biomes.BiomeRegistry;
import cylatec.blocks.BendeziumOre;
import cylatec.blocks.ChozoCompoundBlock;
import cylatec.blocks.ChozoOre;
import cylatec.blocks.CipherTotemBase;
import cylatec.blocks.CoolMetal;
import cylatec.blocks.CrystalBase;
import cylatec.blocks.DarkCrystalBlock;
import cylatec.blocks.DarkDirt;
import cylatec.blocks.DarkGrass;
import cylatec.blocks.DarkOre;
import cylatec.blocks.DarkPortal;
import cylatec.blocks.DarkSand;
import cylatec.blocks.DarkSandstone;
import cylatec.blocks.DarkStone;
import cylatec.blocks.DarkTallGrass;
import cylatec.blocks.DarkWater;
import cylatec.blocks.DeadWood;
import cylatec.blocks.Door;
import cylatec.blocks.EnergyFlush;
import cylatec.blocks.EnergyTester;
import cylatec.blocks.FrostSandstone;
import cylatec.blocks.FrostStone;
import cylatec.blocks.Generator;
import cylatec.blocks.GreyStone;
import cylatec.blocks.HeatTornSandstone;
import cylatec.blocks.HiddenPassage;
import cylatec.blocks.HieroglyphMetal;
import cylatec.blocks.HieroglyphSandstone;
import cylatec.blocks.InvisiblePlatform;
import cylatec.blocks.LavaStone;
import cylatec.blocks.LightCrystalBlock;
import cylatec.blocks.LightCrystalCrystal;
import cylatec.blocks.LightOre;
import cylatec.blocks.LightPortal;
import cylatec.blocks.LiquidPhazon;
import cylatec.blocks.MC3SandstoneSlab;
import cylatec.blocks.MossyStone;
import cylatec.blocks.OldSandstone;
import cylatec.blocks.OrangeChozoCompoundBlock;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.PurpleChozoCompoundBlock;
import cylatec.blocks.RedChozoCompoundBlock;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.blocks.RedStone;
import cylatec.blocks.SteelBlock;
import cylatec.blocks.TempleCircle;
import cylatec.blocks.WhiteStone;
import cylatec.compat.exnihilo.ExNihiloCompat;
import cylatec.compat.galacticraft.GalacticraftCoreCompat;
import cylatec.compat.galacticraft.GalacticraftPlanetsCompat;
import cylatec.compat.magicalcrops.MagicalCropsCompat;
import cylatec.compat.tconstruct.TConstructCompat;
import cylatec.dimensions.DimensionHandler;
import cylatec.items.AnnihilatorUpgrade;
import cylatec.items.Beam;
import cylatec.items.BendeziumIngot;
import cylatec.items.BombUpgrade;
import cylatec.items.CMAMAR;
import cylatec.items.ChozoArtifact;
import cylatec.items.ChozoCompound;
import cylatec.items.DarkBurstUpgrade;
import cylatec.items.DarkCrystal;
import cylatec.items.DarkSuitUpgrade;
import cylatec.items.DarkUpgrade;
import cylatec.items.DarkWaterBucket;
import cylatec.items.DoorItem;
import cylatec.items.DoorLock;
import cylatec.items.DoorShield;
import cylatec.items.EchoVisor;
import cylatec.items.EnergyFlushItem;
import cylatec.items.EnergySabre;
import cylatec.items.EnergyTank;
import cylatec.items.EnergyTesterItem;
import cylatec.items.FlamethrowerUpgrade;
import cylatec.items.FocusBeam;
import cylatec.items.GeneratorItem;
import cylatec.items.GravitationalAnomaly;
import cylatec.items.GravityUpgrade;
import cylatec.items.HazardUpgrade;
import cylatec.items.HighJump;
import cylatec.items.IceSpreaderUpgrade;
import cylatec.items.IceUpgrade;
import cylatec.items.LargeEnergy;
import cylatec.items.LaserFocus;
import cylatec.items.LegacyCircuit;
import cylatec.items.LegacyCrystalFocus;
import cylatec.items.LegacyGravityDisruptor;
import cylatec.items.LegacyHeatShield;
import cylatec.items.LegacyPowerCore;
import cylatec.items.LegacyPurifier;
import cylatec.items.LegacyRedstoneCapacitor;
import cylatec.items.LightCrystal;
import cylatec.items.LightSuitUpgrade;
import cylatec.items.LightUpgrade;
import cylatec.items.MC3SandstoneSlabItem;
import cylatec.items.Missile;
import cylatec.items.MissileExpansion;
import cylatec.items.MissileUpgrade;
import cylatec.items.MorphBall;
import cylatec.items.NightVisionVisor;
import cylatec.items.OmniUpgrade;
import cylatec.items.OrangeChozoCompound;
import cylatec.items.PEDUpgrade;
import cylatec.items.PhazonBucket;
import cylatec.items.PhazonUpgrade;
import cylatec.items.PlasmaUpgrade;
import cylatec.items.PowerBomb;
import cylatec.items.PowerBombExpansion;
import cylatec.items.PowerBombUpgrade;
import cylatec.items.PowerCore;
import cylatec.items.PurpleChozoCompound;
import cylatec.items.RedChozoCompound;
import cylatec.items.ScrewAttack;
import cylatec.items.Ship;
import cylatec.items.ShipCockpit;
import cylatec.items.ShipEngine;
import cylatec.items.ShipLandingGear;
import cylatec.items.ShipThruster;
import cylatec.items.SmallEnergy;
import cylatec.items.SonicBoomUpgrade;
import cylatec.items.SpaceJump;
import cylatec.items.SpeedBooster;
import cylatec.items.Springball;
import cylatec.items.SunBurstUpgrade;
import cylatec.items.SuperMissileUpgrade;
import cylatec.items.ThermalVisor;
import cylatec.items.UltraEnergy;
import cylatec.items.VariaUpgrade;
import cylatec.items.WaveUpgrade;
import cylatec.items.WavebusterUpgrade;
import cylatec.items.XRayTuner;
import cylatec.items.XRayVisor;
import cylatec.planets.aether.WorldProviderAether;
import cylatec.planets.darkaether.WorldProviderDarkAether;
import cylatec.planets.talloniv.WorldProviderTallonIV;
import cylatec.potions.CorruptHyper;
import cylatec.potions.Darkness;
import cylatec.potions.Gravity;
import cylatec.potions.Hyper;
import cylatec.potions.Phazon;
import cylatec.potions.Varia;
import cylatec.world.MetroidWorld;
import cylatec.world.WorldGenMetroid;

import net.minecraft.block.Block;
import net.minecraft.block.MC3BlockHelper;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import scala.tools.asm.Opcodes;

/**
 * The proxy to manage commonly used methods between all sides.
 */
public class CommonProxy implements Opcodes
{
	/**
	 * Default dimension ids. loadConfig replaces all three with configured values limited to -128
	 * through 127 before preInit registers providers and dimensions with them, so every later
	 * reader sees the configured numbers.
	 */
	public static int tallonivdim = 2;
	public static int aetherdim = 3;
	public static int darkaetherdim = 4;	

	/**
	 * Default biome ids for the seven biomes. loadConfig replaces each one with a configured value
	 * limited to 0 through 255, and preInit calls BiomeRegistry.mainRegistry only after that.
	 */
	public static int tallonivbiome = 138;
	public static int chozoruinsbiome = 139;
	public static int phendranabiome = 140;
	public static int darkaetherbiome = 141;
	public static int darkagonbiome = 142;
	public static int aetherbiome = 143;
	public static int agonbiome = 144;	

	/**
	 * Multiplier for damage dealt by another player. loadConfig reads it as a float whose lower
	 * bound is 1 and whose upper bound is the int maximum.
	 */
	public static float playerDamageMultiplier = 5f;

	/**
	 * Radar radius and depth. Both are read in loadConfig with a lower bound of 1, so a configured
	 * 0 or negative value comes back as 1.
	 */
	public static int radarR = 24;
	public static int radarD = 12;

	/**
	 * Chooses which of the two recipe sets addRecipes registers. loadConfig reads it before
	 * preInit reaches addRecipes, so the configured choice is the one that takes effect.
	 */
	public static boolean legacycrafting = false;

	/**
	 * Per-slot armor values, indexed 0 helmet, 1 chestplate, 2 leggings, 3 boots, matching the
	 * keys loadConfig reads into them. loadConfig writes into these arrays in place, each entry
	 * limited to 0 through 25, and addItems then passes them to the armor materials. tier3 serves
	 * the gravity, dark and PED suits, and tier4 serves the phazon, light and hazard suits.
	 */
	public static int[] tier1 = {2,6,5,2};
	public static int[] tier2 = {2,7,5,2};
	public static int[] tier3 = {3,7,5,2};
	public static int[] tier4 = {3,8,6,3};

	/**
	 * Compatibility flags, false until postInit sets them from the loaded mod list. These are
	 * instance fields, so they describe only the proxy whose postInit ran. prcompatCompat is
	 * forced back to false when TConstruct is absent.
	 */
	public boolean tcCompat = false;
	public boolean prcompatCompat = false;
	public boolean gccoreCompat = false;
	public boolean gcplanetsCompat = false;
	public boolean exnihiloCompat = false;
	public boolean magicalcropsCompat = false;


	/**
	 * Per-player data keyed by UUID, shared by every proxy instance because it is static. An entry
	 * stays until getEntityData takes it out. Storing again under the same UUID replaces the
	 * earlier compound.
	 */
	private static final Map<UUID, NBTTagCompound> extendedEntityData = new HashMap();

	/**
	 * Usable only between preInit, which creates and loads it, and the end of postInit, which
	 * saves it and sets this field to null. Code that reads it outside that window gets null.
	 */
	public static Configuration config;

	/**
	 * the preinit method. create a new configuration, set corresponding varables, add items and blocks and register some game stuff.
	 * 
	 * @param event
	 */
	public void preInit(FMLPreInitializationEvent event) 
	{				
		// java.io.File joins the child path to the parent directory even with its leading slash,
		// so the file ends up at Metroid Cubed 3/main.cfg inside the mod configuration directory.
		config = new Configuration(new File(event.getModConfigurationDirectory(), "/Metroid Cubed 3/main.cfg"));
		// Beam and visor types need nothing from the configuration, so they can be created before
		// config.load.
		loadTypes();
		// Reads the file from disk. loadConfig below relies on this, because without it every get
		// call would only see and create defaults.
		config.load();
		// Fills every static tunable before anything reads it. The dimension ids, biome ids,
		// effect ids, tier arrays and the recipe flag are all used by later steps of this method.
		loadConfig(config); //config
		// Runs once the configuration values are in place, ahead of item and block registration.
		MetroidWorld.mainRegistry();
		// addItems, addBlocks and addLiquids assign the Main fields that registerDictionary and
		// addRecipes read, so these three must run first. addRecipes in particular uses
		// Main.phazonBucket, which only addLiquids sets.
		addItems(); //add items
		addBlocks(); //add blocks
		addLiquids(); //add fluids
		// Runs after items and blocks exist, because it passes Main fields straight to
		// OreDictionary.registerOre. The names it registers are the string keys the recipes use.
		registerDictionary(); //ore dict
		// Placed after item and block registration, so any Main item or block fields it reads are
		// already assigned.
		Achievements.init(); //achievements
		// Called after loadConfig, so it receives the configured Dark Aether id rather than the
		// field's initial 4.
		DimensionHandler.registerDarkDim(darkaetherdim, 1); //register darkdim
		// Comes after the dictionary, items, blocks and liquids, because the recipes name
		// dictionary entries and Main fields set by those steps.
		addRecipes(); //add recipes
		// addEffects builds the effects from the Potions id fields that loadConfig set, so it must
		// stay after loadConfig.
		addEffects(); //add effects
		// Runs after loadConfig, so the static biome id fields already hold their configured
		// values when it is called.
		BiomeRegistry.mainRegistry(); //biomes
		// The second argument is the generation weight that GameRegistry uses to order world
		// generators.
		GameRegistry.registerWorldGenerator(new WorldGenMetroid(), 1); //world gen stuff
		// Each provider type is registered under the same number as its dimension id, with the
		// keep-loaded flag set. registerDimension below then binds each id to the provider type of
		// that same number, so a changed config id moves both the dimension and its provider
		// together.
		DimensionManager.registerProviderType(tallonivdim, WorldProviderTallonIV.class, true); //dim provider
		DimensionManager.registerProviderType(darkaetherdim, WorldProviderDarkAether.class, true); //dim provider
		DimensionManager.registerProviderType(aetherdim, WorldProviderAether.class, true); //dim provider
		// These three calls must follow the provider registrations above, because each one refers
		// to a provider type by its number.
		DimensionManager.registerDimension(tallonivdim, tallonivdim); //register dim
		DimensionManager.registerDimension(darkaetherdim, darkaetherdim); //register dim
		DimensionManager.registerDimension(aetherdim, aetherdim); //register dim				
		ShipGuiElements.init(); //cockpit gui	
	}	
	
	/**
	 * Seven beam types and five visor types are created, and no reference to them is kept here.
	 * Any effect these calls have therefore comes from the BeamType and VisorType constructors
	 * themselves.
	 */
	public void loadTypes()
	{
		new BeamType("powerbeam");
		new BeamType("wavebeam");
		new BeamType("icebeam");
		new BeamType("plasmabeam");
		new BeamType("darkbeam");
		new BeamType("lightbeam");
		new BeamType("annihilatorbeam");

		new VisorType("combat");
		new VisorType("nightvision");
		new VisorType("thermal");
		new VisorType("xray");
		new VisorType("echo");
	}


	/**
	 * Entity name whitelists. loadConfig replaces each one with a list from Arrays.asList, which
	 * has a fixed size, so adding or removing entries later throws UnsupportedOperationException.
	 * Assign a whole new list instead.
	 */
	public static List<String> nethermobs = new ArrayList<String>();
	public static List<String> darkaethermobs = new ArrayList<String>();
	public static List<String> darkmobs = new ArrayList<String>();
	public static List<String> icemobs = new ArrayList<String>();
	public static List<String> firemobs = new ArrayList<String>();
	/**
	 * Maps each block to the color used while xray is active. It stays empty until postInit parses
	 * the configured strings. A block listed twice keeps the color from its last entry, because
	 * put replaces the earlier value.
	 */
	public static Map<Block, Integer> xrayblocks = new HashMap();
	/**
	 * Raw xray entries, kept from loadConfig until postInit parses them into xrayblocks.
	 */
	private static String[] strings;

	/**
	 * loads Config variables
	 * 
	 * @param config
	 */
	public void loadConfig(Configuration config)
	{
		// Each get call reads a key from the named section. On a fresh file it creates the key
		// with the default and comment shown, and config.save in postInit then writes those keys
		// out.
		legacycrafting = config.getBoolean("legacycrafting", "Options", false, "Should Metroid Cubed 3 use the old crafting recipes from Metroid Cubed 2 over the new ones?");
		// The config default here is true while the field initializer is false. Once loadConfig
		// has run, the configured value is the one in force.
		netherDamage = config.getBoolean("netherdamage", "Options", true, "Damage non-whitelisted entities without varia in the nether?");		

		// getInt limits the result to the given range, so a configured radius of 0 comes back as 1
		// and the largest int passes through.
		radarR = config.getInt("radar radius", "Options", 24, 1, Integer.MAX_VALUE, "Scan radius of the radar.");
		radarD = config.getInt("radar depth", "Options", 12, 1, Integer.MAX_VALUE, "Scan depth of the radar.");

		// Dimension ids are limited to -128 through 127, so an out-of-range entry such as 200
		// comes back as 127.
		tallonivdim = config.getInt("TallonIV", "Tallon IV", 2, -128, 127, "Dimension ID for Tallon IV. Unless you are getting an ID conflict, it is best to leave this alone.");
		aetherdim = config.getInt("Aether", "Aether", 3, -128, 127, "Dimension ID for Aether. Unless you are getting an ID conflict, it is best to leave this alone.");
		darkaetherdim = config.getInt("DarkAether", "Dark Aether", 4, -128, 127, "Dimension ID for Dark Aether. Unless you are getting an ID conflict, it is best to leave this alone.");

		// Biome ids are limited to 0 through 255. Each key sits under the section of the dimension
		// its biome belongs to: Tallon IV here, then Aether and Dark Aether below.
		tallonivbiome = config.getInt("TallonOverworld", "Tallon IV", 138, 0, 255, "Biome ID for Tallon Overworld. Unless you are getting an ID conflict, it is best to leave this alone.");
		chozoruinsbiome = config.getInt("ChozoRuins", "Tallon IV", 139, 0, 255, "Biome ID for Chozo Ruins. Unless you are getting an ID conflict, it is best to leave this alone.");
		phendranabiome = config.getInt("PhendranaDrifts", "Tallon IV", 140, 0, 255, "Biome ID for Phendrana Drifts. Unless you are getting an ID conflict, it is best to leave this alone.");

		aetherbiome = config.getInt("TempleGrounds", "Aether", 141, 0, 255, "Biome ID for Temple Grounds. Unless you are getting an ID conflict, it is best to leave this alone.");
		agonbiome = config.getInt("AgonWastes", "Aether", 142, 0, 255, "Biome ID for Agon. Unless you are getting an ID conflict, it is best to leave this alone.");

		darkaetherbiome = config.getInt("SkyTempleGrounds", "Dark Aether", 143, 0, 255, "Biome ID for Sky Temple Grounds. Unless you are getting an ID conflict, it is best to leave this alone.");
		darkagonbiome = config.getInt("DarkAgonWastes", "Dark Aether", 144, 0, 255, "Biome ID for Dark Agon. Unless you are getting an ID conflict, it is best to leave this alone.");

		// All effect ids share the lower bound 24, so a configured 10 becomes 24. The defaults 24
		// to 29 give each effect its own id, and addEffects later builds the effects from whatever
		// values land in these fields.
		Potions.variaid = config.getInt("varia","Effects",24,24,255,"Effect ID for the varia suit effect.");
		Potions.gravityid = config.getInt("gravity","Effects",25,24,255,"Effect ID for the gravity suit effect.");
		Potions.phazonresistanceid = config.getInt("phazon","Effects",26,24,255,"Effect ID for the phazon resistance effect.");
		Potions.hyperid = config.getInt("hypermode","Effects",27,24,255,"Effect ID for the hypermode effect.");
		Potions.darkresistanceid = config.getInt("dark","Effects",28,24,255,"Effect ID for the darkness resistance effect.");
		Potions.corrupthyperid = config.getInt("corrupt","Effects",29,24,255,"Effect ID for the corrupt hypermode effect.");

		// Arrays.asList wraps the returned array, so the list holds exactly the configured names
		// in file order. The trailing comma in the default array is legal Java and adds no empty
		// entry.
		nethermobs = Arrays.asList(config.getStringList("nether mobs", "Whitelists", new String[] {
			"LavaSlime",		
			"VillagerGolem",
			"Skeleton",
			"Blaze",
			"WitherBoss",			
			"PigZombie",
			"Ghast",	
		},"List of mobs that will NOT take damage from being in the nether. Does not need to include this mod's entities."));

		// Dark Aether atmosphere whitelist. Its defaults are the same three names as the dark type
		// list below, but the two are separate keys and can be configured independently.
		darkaethermobs = Arrays.asList(config.getStringList("dark atmosphere mobs", "Whitelists", new String[] {
			"EnderDragon",
			"Enderman",
			"WitherBoss",			
		},"List of mobs that will NOT take damage from being in dark aether."));

		// Names whose entities count as the dark type. Matching against these strings happens in
		// code that reads this list, not here.
		darkmobs = Arrays.asList(config.getStringList("dark mobs", "Whitelists", new String[] {
			"EnderDragon",
			"Enderman",
			"WitherBoss",			
		},"List of mobs that are of the DARK type."));

		// Ice type names, with a single default entry.
		icemobs = Arrays.asList(config.getStringList("ice mobs", "Whitelists", new String[] {
			"SnowMan"
		},"List of mobs that are of the ICE type."));

		// Fire type names. The two defaults also appear in the nether whitelist above, but the
		// lists are read separately.
		firemobs = Arrays.asList(config.getStringList("fire mobs", "Whitelists", new String[] {
			"LavaSlime",
			"Blaze"			
		},"List of mobs that are of the Fire type."));

		// Kept as raw strings because the block lookup happens in postInit, after every mod's
		// preInit has run, so entries may name blocks from other mods. Each entry is a block name
		// and an integer color separated by one comma, for example mc3:chozoore with 16763693.
		strings = config.getStringList("xray","Options",new String[]
				{
			"minecraft:iron_ore, 16777215",
			"minecraft:redstone_ore, 16711680",
			"minecraft:lit_redstone_ore, 16711680",
			"minecraft:coal_ore, 0",
			"minecraft:lapis_ore, 255",
			"minecraft:emerald_ore, 65280",
			"minecraft:gold_ore, 16776960",
			"minecraft:diamond_ore, 8355839",
			"mc3:chozoore, 16763693",
			"mc3:bendeziumore, 8355711",
				},
				"List of blocks and colors to use when XRay is active. format is 'blockname, color'");;

				// The int bounds 1 and Integer.MAX_VALUE are widened to float, so any value of at
				// least 1 is accepted and anything lower comes back as 1.
				playerDamageMultiplier = config.getFloat("Player Damage Multiplier", "Options", 5, 1, Integer.MAX_VALUE, "How much the damage done by another player should be multiplied when draining the player's energy tanks (not health): used to balance PVP without adversely affecting normal gameplay.");

				// Writes into the existing tier1 array rather than replacing it. addItems runs
				// afterwards and passes this same array to EnumHelper.addArmorMaterial. With the
				// defaults the four entries read 2, 6, 5, 2.
				tier1[0] = config.getInt("tier1helm", "Armor", 2, 0, 25, "How much damage is blocked by a powersuit, in increments of 4%.");
				tier1[1] = config.getInt("tier1chest", "Armor", 6, 0, 25, "How much damage is blocked by a powersuit chestplate, in increments of 4%.");
				tier1[2] = config.getInt("tier1legs", "Armor", 5, 0, 25, "How much damage is blocked by powersuit leggings, in increments of 4%.");
				tier1[3] = config.getInt("tier1boots", "Armor", 2, 0, 25, "How much damage is blocked by powersuit boots, in increments of 4%.");

				// Varia suit values. With the defaults tier2 differs from tier1 only in the
				// chestplate entry, 7 instead of 6.
				tier2[0] = config.getInt("tier2helm", "Armor", 2, 0, 25, "How much damage is blocked by a varia suit helmet, in increments of 4%.");
				tier2[1] = config.getInt("tier2chest", "Armor", 7, 0, 25, "How much damage is blocked by a varia suit chestplate, in increments of 4%.");
				tier2[2] = config.getInt("tier2legs", "Armor", 5, 0, 25, "How much damage is blocked by varia suit leggings, in increments of 4%.");
				tier2[3] = config.getInt("tier2boots", "Armor", 2, 0, 25, "How much damage is blocked by varia suit boots, in increments of 4%.");

				// tier3 feeds three suits, so one key here changes the gravity, dark and PED
				// pieces of that slot together.
				tier3[0] = config.getInt("tier3helm", "Armor", 3, 0, 25, "How much damage is blocked by a gravity/dark/PED suit helmet, in increments of 4%.");
				tier3[1] = config.getInt("tier3chest", "Armor", 7, 0, 25, "How much damage is blocked by a gravity/dark/PED suit chestplate, in increments of 4%.");
				tier3[2] = config.getInt("tier3legs", "Armor", 5, 0, 25, "How much damage is blocked by gravity/dark/PED suit leggings, in increments of 4%.");
				tier3[3] = config.getInt("tier3boots", "Armor", 2, 0, 25, "How much damage is blocked by gravity/dark/PED suit boots, in increments of 4%.");

				// tier4 feeds the phazon, light and hazard suits. Its defaults 3, 8, 6, 3 are the
				// highest of the four tiers in every slot.
				tier4[0] = config.getInt("tier4helm", "Armor", 3, 0, 25, "How much damage is blocked by a phazon/light/PED (hazard shield) suit helmet, in increments of 4%.");
				tier4[1] = config.getInt("tier4chest", "Armor", 8, 0, 25, "How much damage is blocked by a phazon/light/PED (hazard shield) suit chestplate, in increments of 4%.");
				tier4[2] = config.getInt("tier4legs", "Armor", 6, 0, 25, "How much damage is blocked by phazon/light/PED (hazard shield) suit leggings, in increments of 4%.");
				tier4[3] = config.getInt("tier4boots", "Armor", 3, 0, 25, "How much damage is blocked by phazon/light/PED (hazard shield) suit boots, in increments of 4%.");

				// Beam damage floats are limited to 0 through Short.MAX_VALUE, which is 32767. In
				// each group of three, the third value is the combo damage and is stored under
				// that combo's own key; here the key supermissile fills powerBeamComboDamage.
				powerBeamDamage = config.getFloat("powerbeam","damage",2,0,Short.MAX_VALUE,"How much damage the power beam normally does, in half-hearts.");
				powerBeamChargedDamage = config.getFloat("chargedpowerbeam","damage",12,0,Short.MAX_VALUE,"How much damage the charged power beam normally does, in half-hearts.");
				powerBeamComboDamage = config.getFloat("supermissile","damage",30,0,Short.MAX_VALUE,"How much damage the super missile normally does, in half-hearts.");

				// Wave beam group. Its combo value is read under the key wavebuster.
				waveBeamDamage = config.getFloat("wavebeam","damage",3,0,Short.MAX_VALUE,"How much damage the wave beam normally does, in half-hearts.");
				waveBeamChargedDamage = config.getFloat("chargedwavebeam","damage",13,0,Short.MAX_VALUE,"How much damage the charged wave beam normally does, in half-hearts.");
				waveBeamComboDamage = config.getFloat("wavebuster","damage",1,0,Short.MAX_VALUE,"How much damage the wavebuster normally does, in half-hearts. Keep in mind this damage is applied 20 times a second.");

				// Ice beam group. Its combo value is read under the key icespreader.
				iceBeamDamage = config.getFloat("icebeam","damage",2,0,Short.MAX_VALUE,"How much damage the ice beam normally does, in half-hearts.");
				iceBeamChargedDamage = config.getFloat("chargedicebeam","damage",9,0,Short.MAX_VALUE,"How much damage the charged ice beam normally does, in half-hearts.");
				iceBeamComboDamage = config.getFloat("icespreader","damage",30,0,Short.MAX_VALUE,"How much damage the ice spreaader normally does, in half-hearts.");

				// Plasma beam group. Its combo default of 1.5 is the only fractional default among
				// these keys, and it is read under flamethrower.
				plasmaBeamDamage = config.getFloat("plasmabeam","damage",4,0,Short.MAX_VALUE,"How much damage the plasma beam normally does, in half-hearts.");
				plasmaBeamChargedDamage = config.getFloat("chargedplasmabeam","damage",15,0,Short.MAX_VALUE,"How much damage the charged plasma beam normally does, in half-hearts.");
				plasmaBeamComboDamage = config.getFloat("flamethrower","damage",1.5f,0,Short.MAX_VALUE,"How much damage the flamethrower normally does, in half-hearts. Keep in mind this damage is applied 20 times a second.");

				// Dark beam group. Its combo value is read under the key darkburst.
				darkBeamDamage = config.getFloat("darkbeam","damage",3,0,Short.MAX_VALUE,"How much damage the dark beam normally does, in half-hearts.");
				darkBeamChargedDamage = config.getFloat("chargeddarkbeam","damage",15,0,Short.MAX_VALUE,"How much damage the charged dark beam normally does, in half-hearts.");
				darkBeamComboDamage = config.getFloat("darkburst","damage",8,0,Short.MAX_VALUE,"How much damage the dark burst normally does, in half-hearts.");

				// Light beam group. Its combo value is read under the key sunburst.
				lightBeamDamage = config.getFloat("lightbeam","damage",3,0,Short.MAX_VALUE,"How much damage the light beam normally does, in half-hearts.");
				lightBeamChargedDamage = config.getFloat("chargedlightbeam","damage",4,0,Short.MAX_VALUE,"How much damage the charged light beam normally does, in half-hearts. Keep in mind the charged light beam fires 5 projectiles at once.");
				lightBeamComboDamage = config.getFloat("sunburst","damage",20,0,Short.MAX_VALUE,"How much damage the sun burst normally does, in half-hearts.");

				// Annihilator beam group. Its combo value is read under the key sonicboom.
				annihilatorBeamDamage = config.getFloat("annihilatorbeam","damage",5,0,Short.MAX_VALUE,"How much damage the annihilator beam normally does, in half-hearts.");
				annihilatorBeamChargedDamage = config.getFloat("chargedannihilatorbeam","damage",20,0,Short.MAX_VALUE,"How much damage the charged annihilator beam normally does, in half-hearts.");
				annihilatorBeamComboDamage = config.getFloat("sonicboom","damage",40,0,Short.MAX_VALUE,"How much damage the sonic boom normally does, in half-hearts.");

				// Missile, hyper beam and power bomb damage use the same 0 to 32767 bounds as the
				// beams.
				missileDamage = config.getFloat("missile","damage",5,0,Short.MAX_VALUE,"How much damage the missile normally does, in half-hearts.");
				hyperBeamDamage = config.getFloat("hyperbeam","damage",20,0,Short.MAX_VALUE,"How much damage the hyper beam normally does, in half-hearts.");
				powerBombDamage = config.getFloat("powerbomb","damage",4,0,Short.MAX_VALUE,"How much damage the power bomb normally does, in half-hearts. Keep in mind this damage is applied 20 times a second.");
	}

	/**
	 * Static initial values, set when the class loads and therefore before any proxy method runs.
	 * loadConfig assigns every one of these fields, so these numbers matter only to code that
	 * reads the fields before preInit. Declaring them below loadConfig has no effect on that
	 * order.
	 */
	public static float powerBeamDamage = 2;
	public static float powerBeamChargedDamage = 12;
	public static float powerBeamComboDamage = 30;

	public static float waveBeamDamage = 3;
	public static float waveBeamChargedDamage = 13;
	public static float waveBeamComboDamage = 1;

	public static float iceBeamDamage = 2;
	public static float iceBeamChargedDamage = 9;
	public static float iceBeamComboDamage = 30;

	public static float plasmaBeamDamage = 4;
	public static float plasmaBeamChargedDamage = 15;
	public static float plasmaBeamComboDamage = 1.5f;

	public static float darkBeamDamage = 3;
	public static float darkBeamChargedDamage = 15;
	public static float darkBeamComboDamage = 8;

	public static float lightBeamDamage = 3;
	public static float lightBeamChargedDamage = 4;
	public static float lightBeamComboDamage = 20;

	public static float annihilatorBeamDamage = 5;
	public static float annihilatorBeamChargedDamage = 20;
	public static float annihilatorBeamComboDamage = 40;

	public static float missileDamage = 12;
	public static float hyperBeamDamage = 20;
	public static float powerBombDamage = 4;

	/**
	 * Whether non-whitelisted entities are hurt in the nether, going by its config key. It stays
	 * false until loadConfig assigns the configured value, whose default is true.
	 */
	public static boolean netherDamage = false;


	/**
	 * this method is used to set up events.
	 * 
	 * @param event
	 */
	public void init(FMLInitializationEvent event)
	{

	}

	/**
	 * this method checks for other mods and loads the xray block colors.
	 * 
	 * @param event
	 */
	public void postInit(FMLPostInitializationEvent event) 
	{
		// Scans every loaded mod once. By postInit the loader has its full list, so a mod's
		// presence is decided by its id alone.
		List<ModContainer> mods = Loader.instance().getModList(); //register compat by mod id		
		for (ModContainer mod : mods)
		{
			String modID = mod.getModId();
			// Ids are compared with equals, so case and spelling must match exactly. A mod id seen
			// twice just sets the same flag again.
			if (modID.equals("TConstruct")) tcCompat = true;
			if (modID.equals("ProjRed|Compatibility")) prcompatCompat = true;
			if (modID.equals("GalacticraftCore")) gccoreCompat = true;
			if (modID.equals("GalacticraftMars")) gcplanetsCompat = true;
			if (modID.equals("exnihilo")) exnihiloCompat = true;
			if (modID.equals("magicalcrops")) magicalcropsCompat = true;			
		}

		// The Project Red compatibility flag is passed into the TConstruct hook instead of running
		// a hook of its own. It is cleared when TConstruct is absent, so from here on
		// prcompatCompat is true only when both mods are loaded.
		if (tcCompat) TConstructCompat.runCompat(prcompatCompat);
		else {
			prcompatCompat = false;
		}		
		// The remaining hooks do not depend on each other, and each runs once and only for a mod
		// found above.
		if (gccoreCompat) GalacticraftCoreCompat.runCompat();
		if (gcplanetsCompat) GalacticraftPlanetsCompat.runCompat();
		if (exnihiloCompat) ExNihiloCompat.runCompat();
		if (magicalcropsCompat) MagicalCropsCompat.runCompat();		

		// Parses each configured xray entry. Tracing the default minecraft:coal_ore, 0: the split
		// gives minecraft:coal_ore and a second part with a leading space, the block lookup
		// succeeds, the trimmed second part parses to 0, and xrayblocks maps that block to 0.
		for (String str : strings)
		{
			// split treats the comma as a regular expression. An entry with no comma gives one
			// part and an entry with two commas gives three, and both fail the length check below.
			String[] key = str.split(",");							//split at comma
			// Any count other than two parts is logged as an error and skipped. An empty string
			// splits into a single empty part and ends up here too.
			if (key.length != 2)
			{
				Main.logger.error("Could not identify block-color combination " + str);
			}
			else
			{
				try
				{
					// Only the color part is trimmed, so the block name must start the entry with
					// no leading space. A name that matches no block gives null, which is reported
					// below rather than stored.
					Block block = Block.func_149684_b(key[0]); //get block registered as first string					
					if (block == null)
					{
						// An unknown block name is printed and the entry skipped, and parsing
						// continues with the next string.
						System.out.println("Failed to identify block \"" + key[0] + "\"");
					}
					else
					{
						// Integer.parseInt accepts only a plain decimal integer, optionally
						// signed, after trimming. Anything else throws NumberFormatException,
						// which the catch below turns into a log line.
						xrayblocks.put(block, Integer.parseInt(key[1].trim()));
					}
				}
				catch (Exception e)
				{
					// Catching per entry means one malformed line fails on its own without
					// stopping the entries after it.
					System.out.println("Failed to parse block-color combinaton \""+str+"\"");
					e.printStackTrace();
				}
			}
		}
		// Saving here writes every key the get calls created, so a first run leaves a complete
		// file filled with defaults and comments.
		config.save();
		// Ends the configuration's use. The static field stays null for the rest of the game, so
		// config must not be read after this.
		config = null;
	}	

	/**
	 * the addItems method registers all items from this mod.
	 */
		private void addItems()
		{

			//armor
			ItemArmor.ArmorMaterial powersuit = EnumHelper.addArmorMaterial("powersuit", 0, tier1, 0);
			// EnumHelper.addArmorMaterial gets the name, durability 0, the tier array and
			// enchantability 0. Each suit then creates four pieces whose last constructor argument
			// runs 0 to 3, in the same helmet, chestplate, leggings, boots order as the tier
			// arrays.
			Main.powerSuitHelmet = addItem(new PowerSuit(powersuit, 1, 0), "powersuithelmet");
			Main.powerSuitChestplate = addItem(new PowerSuit(powersuit, 1, 1), "powersuitchestplate");
			Main.powerSuitLeggings = addItem(new PowerSuit(powersuit, 1, 2), "powersuitleggings");
			Main.powerSuitBoots = addItem(new PowerSuit(powersuit, 1, 3), "powersuitboots");

			// The varia material is the only one built from tier2.
			ItemArmor.ArmorMaterial variasuit = EnumHelper.addArmorMaterial("variasuit", 0, tier2, 0);
			Main.variaSuitHelmet = addItem(new VariaSuit(variasuit, 1, 0), "variasuithelmet");
			Main.variaSuitChestplate = addItem(new VariaSuit(variasuit, 1, 1), "variasuitchestplate");
			Main.variaSuitLeggings = addItem(new VariaSuit(variasuit, 1, 2), "variasuitleggings");
			Main.variaSuitBoots = addItem(new VariaSuit(variasuit, 1, 3), "variasuitboots");

			// The gravity material uses tier3, as do the dark and PED materials below, so the
			// three suits always carry the same per-slot values.
			ItemArmor.ArmorMaterial gravitysuit = EnumHelper.addArmorMaterial("gravitysuit", 0, tier3, 0);
			Main.gravitySuitHelmet = addItem(new GravitySuit(gravitysuit, 1, 0), "gravitysuithelmet");
			Main.gravitySuitChestplate = addItem(new GravitySuit(gravitysuit, 1, 1), "gravitysuitchestplate");
			Main.gravitySuitLeggings = addItem(new GravitySuit(gravitysuit, 1, 2), "gravitysuitleggings");
			Main.gravitySuitBoots = addItem(new GravitySuit(gravitysuit, 1, 3), "gravitysuitboots");

			// The phazon material uses tier4, shared with the light and hazard materials.
			ItemArmor.ArmorMaterial phazonsuit = EnumHelper.addArmorMaterial("phazonsuit", 0, tier4, 0);
			Main.phazonSuitHelmet = addItem(new PhazonSuit(phazonsuit, 1, 0), "phazonsuithelmet");
			Main.phazonSuitChestplate = addItem(new PhazonSuit(phazonsuit, 1, 1), "phazonsuitchestplate");
			Main.phazonSuitLeggings = addItem(new PhazonSuit(phazonsuit, 1, 2), "phazonsuitleggings");
			Main.phazonSuitBoots = addItem(new PhazonSuit(phazonsuit, 1, 3), "phazonsuitboots");

			// Dark suit pieces follow the same four-slot pattern with tier3 values.
			ItemArmor.ArmorMaterial darksuit = EnumHelper.addArmorMaterial("darksuit", 0, tier3, 0);
			Main.darkSuitHelmet = addItem(new DarkSuit(darksuit, 1, 0), "darksuithelmet");
			Main.darkSuitChestplate = addItem(new DarkSuit(darksuit, 1, 1), "darksuitchestplate");
			Main.darkSuitLeggings = addItem(new DarkSuit(darksuit, 1, 2), "darksuitleggings");
			Main.darkSuitBoots = addItem(new DarkSuit(darksuit, 1, 3), "darksuitboots");

			// Light suit pieces use tier4 values.
			ItemArmor.ArmorMaterial lightsuit = EnumHelper.addArmorMaterial("lightsuit", 0, tier4, 0);
			Main.lightSuitHelmet = addItem(new LightSuit(lightsuit, 1, 0), "lightsuithelmet");
			Main.lightSuitChestplate = addItem(new LightSuit(lightsuit, 1, 1), "lightsuitchestplate");
			Main.lightSuitLeggings = addItem(new LightSuit(lightsuit, 1, 2), "lightsuitleggings");
			Main.lightSuitBoots = addItem(new LightSuit(lightsuit, 1, 3), "lightsuitboots");

			// PED suit pieces use tier3 values, the same as gravity and dark.
			ItemArmor.ArmorMaterial pedsuit = EnumHelper.addArmorMaterial("pedsuit", 0, tier3, 0);
			Main.pedSuitHelmet = addItem(new PEDSuit(pedsuit, 1, 0), "pedsuithelmet");
			Main.pedSuitChestplate = addItem(new PEDSuit(pedsuit, 1, 1), "pedsuitchestplate");
			Main.pedSuitLeggings = addItem(new PEDSuit(pedsuit, 1, 2), "pedsuitleggings");
			Main.pedSuitBoots = addItem(new PEDSuit(pedsuit, 1, 3), "pedsuitboots");

			// Hazard suit pieces use tier4 values, the same as phazon and light.
			ItemArmor.ArmorMaterial hazardsuit = EnumHelper.addArmorMaterial("hazardsuit", 0, tier4, 0);
			Main.hazardSuitHelmet = addItem(new HazardSuit(hazardsuit, 1, 0), "hazardsuithelmet");
			Main.hazardSuitChestplate = addItem(new HazardSuit(hazardsuit, 1, 1), "hazardsuitchestplate");
			Main.hazardSuitLeggings = addItem(new HazardSuit(hazardsuit, 1, 2), "hazardsuitleggings");
			Main.hazardSuitBoots = addItem(new HazardSuit(hazardsuit, 1, 3), "hazardsuitboots");

			//ingots and other high tier items
			Main.chozoCompound = addItem(new ChozoCompound(), "chozocompound");
			// Compounds and other crafting parts. registerDictionary and addRecipes read their
			// Main fields, so these assignments must happen before those methods run.
			Main.redChozoCompound = addItem(new RedChozoCompound(), "redchozocompound");
			Main.orangeChozoCompound = addItem(new OrangeChozoCompound(), "orangechozocompound");
			Main.purpleChozoCompound = addItem(new PurpleChozoCompound(), "purplechozocompound");
			// The power core, anomaly and laser focus are ingredients in most recipes of the new
			// set in addRecipes.
			Main.powerCore = addItem(new PowerCore(), "powercore");
			Main.gravitationalAnomaly = addItem(new GravitationalAnomaly(), "gravitationalanomaly");
			Main.laserFocus = addItem(new LaserFocus(), "laserfocus");
			Main.darkCrystal = addItem(new DarkCrystal(), "darkcrystal");
			Main.lightCrystal = addItem(new LightCrystal(), "lightcrystal");
			Main.bendeziumIngot = addItem(new BendeziumIngot(), "bendeziumingot");
			// The xray tuner is an ingredient, together with the thermal visor, in the shapeless
			// xray visor recipe.
			Main.xrayTuner = addItem(new XRayTuner(), "xraytuner");

			//legacy stuff
			Main.legacyCircuit = addItem(new LegacyCircuit(), "legacycircuit");
			// Legacy parts are registered whatever legacycrafting says. Only their recipes depend
			// on the flag, so with the new set these items exist but this class gives them no
			// crafting recipe.
			Main.legacyCrystalFocus = addItem(new LegacyCrystalFocus(), "legacycrystalfocus");
			Main.legacyGravityDisruptor = addItem(new LegacyGravityDisruptor(),"legacygravitydisruptor");
			Main.legacyHeatShield = addItem(new LegacyHeatShield(), "legacyheatshield");
			Main.legacyPowerCore = addItem(new LegacyPowerCore(), "legacypowercore");
			Main.legacyPurifier = addItem(new LegacyPurifier(),"legacypurifier");
			Main.legacyRedstoneCapacitor = addItem(new LegacyRedstoneCapacitor(), "legacyredstonecapacitor");

			//other items
			//visors
			Main.nightVisionVisor = addItem(new NightVisionVisor(),"nightvisionvisor");
			// Visor items. In addRecipes the xray visor is crafted shapeless from the thermal
			// visor plus the xray tuner.
			Main.thermalVisor = addItem(new ThermalVisor(), "thermalvisor");
			Main.xRayVisor = addItem(new XRayVisor(), "xrayvisor");
			Main.echoVisor = addItem(new EchoVisor(), "echovisor");
			//suit upgrades
			Main.spaceJump = addItem(new SpaceJump(), "spacejump");
			// Suit and beam upgrades are registered together. Which recipes produce them depends
			// on the recipe set chosen in addRecipes.
			Main.morphBall = addItem(new MorphBall(), "morphball");
			Main.screwAttack = addItem(new ScrewAttack(), "screwattack");
			Main.variaUpgrade = addItem(new VariaUpgrade(), "variaupgrade");
			Main.gravityUpgrade = addItem(new GravityUpgrade(), "gravityupgrade");
			Main.phazonUpgrade = addItem(new PhazonUpgrade(), "phazonupgrade");
			Main.darkSuitUpgrade = addItem(new DarkSuitUpgrade(), "darksuitupgrade");
			Main.lightSuitUpgrade = addItem(new LightSuitUpgrade(), "lightsuitupgrade");
			Main.pedUpgrade = addItem(new PEDUpgrade(), "pedupgrade");
			Main.hazardUpgrade = addItem(new HazardUpgrade(),"hazardupgrade");
			Main.bombUpgrade = addItem(new BombUpgrade(), "bombupgrade");
			Main.powerBombUpgrade = addItem(new PowerBombUpgrade(), "powerbombupgrade");
			Main.waveUpgrade = addItem(new WaveUpgrade(), "waveupgrade");
			Main.iceUpgrade = addItem(new IceUpgrade(), "iceupgrade");
			Main.plasmaUpgrade = addItem(new PlasmaUpgrade(), "plasmaupgrade");
			Main.darkUpgrade = addItem(new DarkUpgrade(), "darkupgrade");
			Main.lightUpgrade = addItem(new LightUpgrade(), "lightupgrade");
			Main.annihilatorUpgrade = addItem(new AnnihilatorUpgrade(), "annihilatorupgrade");
			Main.missileUpgrade = addItem(new MissileUpgrade(), "missileupgrade");
			//combo upgrades
			Main.superMissileUpgrade = addItem(new SuperMissileUpgrade(), "supermissileupgrade");
			// Combo upgrades. Each registry name matches a combo damage key read in loadConfig,
			// such as wavebuster or sunburst.
			Main.wavebusterUpgrade = addItem(new WavebusterUpgrade(), "wavebusterupgrade");
			Main.iceSpreaderUpgrade = addItem(new IceSpreaderUpgrade(), "icespreaderupgrade");
			Main.flamethrowerUpgrade = addItem(new FlamethrowerUpgrade(), "flamethrowerupgrade");
			Main.darkBurstUpgrade = addItem(new DarkBurstUpgrade(), "darkburstupgrade");
			Main.sunBurstUpgrade = addItem(new SunBurstUpgrade(), "sunburstupgrade");
			Main.sonicBoomUpgrade = addItem(new SonicBoomUpgrade(), "sonicboomupgrade");
			//expansions and tanks
			Main.missileExpansion = addItem(new MissileExpansion(),"missileexpansion");
			// Expansions and the energy tank. In addRecipes, powerBombExpansion is part of a
			// one-item shapeless cycle with powerBomb and powerBombUpgrade.
			Main.powerBombExpansion = addItem(new PowerBombExpansion(), "powerbombexpansion");
			Main.energyTank = addItem(new EnergyTank(), "energytank");
			//special
			Main.springball = addItem(new Springball(), "springball");
			// Special movement items. highJump has two mirrored recipes in each recipe set.
			Main.highJump = addItem(new HighJump(), "highjump");
			Main.omniUpgrade = addItem(new OmniUpgrade(), "omniupgrade");
			Main.speedBooster = addItem(new SpeedBooster(), "speedbooster");
			//doors
			Main.doorshield = addItem(new DoorShield(), "shield");
			// The artifact and the shield item on the line above are registered under the short
			// names artifact and shield, which differ from their field names.
			Main.chozoartifact = addItem(new ChozoArtifact(), "artifact");
			//guns
			Main.beam = addItem(new Beam(),"beam").func_77637_a(Main.MetroidCubedWeapons);
			// Adds a tool material named Bendezium, used only by the energy sabre on the next
			// line.
			Item.ToolMaterial bendezium = EnumHelper.addToolMaterial("Bendezium", 4, 0, 12F, 16F, 8);
			// Same chaining as the beam: the sabre's field holds the result of the call on the
			// registered item.
			Main.sabre = addItem(new EnergySabre(bendezium), "energysabre").func_77637_a(Main.MetroidCubedWeapons);
			Main.cmamar = addItem(new CMAMAR(), "cmamar");
			// The CMAMAR and the focus beam are registered without the chained call.
			Main.focusbeam = addItem(new FocusBeam(), "focusbeam");
			//guns' ammo
			Main.missile = addItem(new Missile(), "missilerefill").func_77637_a(Main.MetroidCubedSummon);
			Main.powerBomb = addItem(new PowerBomb(), "powerbombrefill").func_77637_a(Main.MetroidCubedSummon);
			//heal items
			Main.smallEnergy = addItem(new SmallEnergy(),"smallenergy").func_77637_a(Main.MetroidCubedSummon);
			Main.largeEnergy = addItem(new LargeEnergy(),"largeenergy").func_77637_a(Main.MetroidCubedSummon);
			Main.ultraEnergy = addItem(new UltraEnergy(), "ultraenergy").func_77637_a(Main.MetroidCubedSummon);
			//ship
			Main.cockpit = addItem(new ShipCockpit(), "shipcockpit");
			// Ship parts. The cockpit above and these three are all ingredients in the ship recipe
			// at the end of addRecipes.
			Main.engine = addItem(new ShipEngine(), "shipengine");
			Main.landinggear = addItem(new ShipLandingGear(), "shiplandinggear");
			Main.thruster = addItem(new ShipThruster(),"shipthruster");
			// The assembled ship gets the same chained call as the ammo and heal items.
			Main.ship = addItem(new Ship(), "ship").func_77637_a(Main.MetroidCubedSummon);
			// The door lock is registered, but no field here keeps a reference to it.
			addItem(new DoorLock(), "doorlock");
		}

	/**
	 * add blocks.
	 */
		private void addBlocks()
		{
			// addBlock names and registers each block, then returns it, so the Main field and the
			// registry hold the same instance.
			Main.phazon = addBlock(new PhazonOre(),"phazon");
			Main.chozoore = addBlock(new ChozoOre(), "chozoore");

			// Blocks of the dark family. Their Main fields are read later by the stair helpers and
			// the recipes.
			Main.darkgrass = addBlock(new DarkGrass(), "darkgrass");
			Main.darktallgrass = addBlock(new DarkTallGrass(), "darktallgrass");
			Main.darkdirt = addBlock(new DarkDirt(), "darkdirt");
			Main.darkstone = addBlock(new DarkStone(), "darkstone");
			Main.darksand = addBlock(new DarkSand(), "darksand");
			Main.darksandstone = addBlock(new DarkSandstone(), "darksandstone");
			// The crystal ores and crystal blocks set here are registered in the ore dictionary
			// under oreDarkCrystal, oreLightCrystal, blockDarkCrystal and blockLightCrystal.
			Main.darkore = addBlock(new DarkOre(),"darkore");
			Main.lightore = addBlock(new LightOre(),"lightore");
			Main.darkblock = addBlock(new DarkCrystalBlock(),"darkblock");
			Main.lightblock = addBlock(new LightCrystalBlock(),"lightblock");
			Main.darkportal = addBlock(new DarkPortal(),"darkportal");
			Main.lightportal = addBlock(new LightPortal(),"lightportal");
			Main.crystalbase = addBlock(new CrystalBase(), "crystalbase");
			Main.lightCrystalCrystal = addBlock(new LightCrystalCrystal(),"lightcrystalcrystal");
			Main.coolmetal = addBlock(new CoolMetal(),"coolmetal");
			Main.bendeziumore = addBlock(new BendeziumOre(), "bendeziumore");
			Main.deadwood = addBlock(new DeadWood(), "deadwood");
			//xray
			Main.xray = addBlock(new InvisiblePlatform(),"xray");
			Main.nonxray = addBlock(new HiddenPassage(),"nonxray");
			//doors
			Main.door = addBlock(new Door(),DoorItem.class,"door");
			// Panes come from MC3BlockHelper, with the same mc3 name string passed twice and a
			// material taken from Material. The resulting block is registered like any other.
			Main.metalgrate = addBlock(MC3BlockHelper.createPane("mc3:metalgrate", "mc3:metalgrate", Material.field_151573_f, true, Main.MetroidCubedBlocks), "metalgrate");
			Main.reinforcedpane = addBlock(MC3BlockHelper.createPane("mc3:reinforcedpane", "mc3:reinforcedpane", Material.field_151592_s, false, Main.MetroidCubedBlocks), "reinforcedpane");
			Main.redphazon = addBlock(new RedPhazon(),"redphazon");
			Main.redphazoncrystal = addBlock(new RedPhazonCrystal(),"redphazoncrystal");
			Main.hieroglyphmetal = addBlock(new HieroglyphMetal(), "hieroglyphmetal");
			Main.hieroglyphsandstone = addBlock(new HieroglyphSandstone(), "hieroglyphsandstone");
			Main.frostsandstone = addBlock(new FrostSandstone(), "frostsandstone");
			Main.heattornsandstone = addBlock(new HeatTornSandstone(), "heattornsandstone");
			Main.oldsandstone = addBlock(new OldSandstone(), "oldsandstone");
			// The steel block is a plain registration with no recipe or dictionary entry in this
			// class.
			Main.steelblock = addBlock(new SteelBlock(), "steelblock");

			// Stone variants, each registered under its own lowercase name.
			Main.lavastone = addBlock(new LavaStone(),"lavastone");
			Main.redstone = addBlock(new RedStone(),"redstone");
			Main.froststone = addBlock(new FrostStone(),"froststone");
			Main.whitestone = addBlock(new WhiteStone(),"whitestone");
			Main.mossystone = addBlock(new MossyStone(),"mossystone");
			Main.greystone = addBlock(new GreyStone(),"greystone");
			Main.phazonmushroomblock = addBlock(new PhazonMushroomBlock(),"phazonmushroomblock");
			Main.ciphertotembase = addBlock(new CipherTotemBase(),"ciphertotembase");

			//stairs/slabs
			Main.frostsandstonestairs = addBlock(MC3BlockHelper.createStairs(Main.frostsandstone, 0, Main.MetroidCubedBlocks),"frostsandstonestairs");
			Main.heattornsandstonestairs = addBlock(MC3BlockHelper.createStairs(Main.heattornsandstone, 0, Main.MetroidCubedBlocks),"heattornsandstonestairs");
			Main.oldsandstonestairs = addBlock(MC3BlockHelper.createStairs(Main.oldsandstone, 0, Main.MetroidCubedBlocks),"oldsandstonestairs");
			Main.darksandstonestairs = addBlock(MC3BlockHelper.createStairs(Main.darksandstone, 0, Main.MetroidCubedBlocks),"darksandstonestairs");
			Main.templecircle = addBlock(new TempleCircle(), "templecircle");

			// The slab is registered with MC3SandstoneSlabItem as its item class, through the same
			// overload as the door.
			Main.oldsandstoneslab = addBlock(new MC3SandstoneSlab(), MC3SandstoneSlabItem.class, "mc3sandstoneslab");

			// The energy tester, generator and energy flush each come with their own ItemBlock
			// class. The generator field is used again in the engine recipe.
			Main.energytester = addBlock(new EnergyTester(), EnergyTesterItem.class, "energytester");
			Main.generator = addBlock(new Generator(), GeneratorItem.class ,"generator");
			Main.energyflush = addBlock(new EnergyFlush(), EnergyFlushItem.class, "energyflush");

			// Storage blocks for the four compounds. They get dictionary names and nine-ingot
			// recipes in both directions.
			Main.chozocompoundblock = addBlock(new ChozoCompoundBlock(), "chozocompoundblock");
			Main.redchozocompoundblock = addBlock(new RedChozoCompoundBlock(), "redchozocompoundblock");
			Main.orangechozocompoundblock = addBlock(new OrangeChozoCompoundBlock(), "orangechozocompoundblock");
			Main.purplechozocompoundblock = addBlock(new PurpleChozoCompoundBlock(), "purplechozocompoundblock");
		}

	/**
	 * register items in the ore dictionary.
	 */
		private void registerDictionary()
		{
			// Ingot and gem names. The recipes refer to these strings, so a ShapedOreRecipe key
			// such as ingotChozo matches the chozo compound and also any item another mod
			// registers under the same name.
			OreDictionary.registerOre("ingotChozo", Main.chozoCompound);
			OreDictionary.registerOre("ingotChozoRed", Main.redChozoCompound);
			OreDictionary.registerOre("ingotChozoOrange", Main.orangeChozoCompound);
			OreDictionary.registerOre("ingotChozoPurple", Main.purpleChozoCompound);
			OreDictionary.registerOre("ingotBendezium", Main.bendeziumIngot);
			OreDictionary.registerOre("gemDarkCrystal", Main.darkCrystal);
			OreDictionary.registerOre("gemLightCrystal", Main.lightCrystal);

			// Ore blocks are registered under ore names. chozoore and bendeziumore are also the
			// smelting inputs in addRecipes.
			OreDictionary.registerOre("oreChozo", Main.chozoore);
			OreDictionary.registerOre("oreBendezium", Main.bendeziumore);

			OreDictionary.registerOre("oreDarkCrystal", Main.darkore);
			OreDictionary.registerOre("oreLightCrystal", Main.lightore);

			// The portal recipes use these two block names as their center ingredient.
			OreDictionary.registerOre("blockDarkCrystal", Main.darkblock);
			OreDictionary.registerOre("blockLightCrystal", Main.lightblock);

			// Storage block names. The compound block recipes themselves use the items directly
			// and not these names.
			OreDictionary.registerOre("blockChozo", Main.chozocompoundblock);
			OreDictionary.registerOre("blockChozoRed", Main.redchozocompoundblock);
			OreDictionary.registerOre("blockChozoOrange", Main.orangechozocompoundblock);
			OreDictionary.registerOre("blockChozoPurple", Main.purplechozocompoundblock);

		}

	/**
	 * add all crafting recipes.
	 */
		private void addRecipes()
		{
			// Exactly one of the two sets is registered, chosen by legacycrafting. The recipes
			// after the if-else are added in both cases.
			if (legacycrafting)
			{
				// In each ShapedOreRecipe the leading strings are grid rows, each following
				// character and ingredient pair binds a letter, and a space is an empty slot. A
				// string ingredient is an ore dictionary name; an item or block is matched as
				// itself. Here a column of iron, redstone block and iron gives one capacitor.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyRedstoneCapacitor), new Object[]
				{ 
						"i", "r", "i", Character.valueOf('i'), "ingotIron", Character.valueOf('r'), "blockRedstone" }));

				// The legacy parts build on each other: the capacitor goes into the circuit, the
				// circuit into the power core, and most legacy recipes below take one of these
				// three.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyCircuit), new Object[]
				{
						"ici", "cbc", "ici", Character.valueOf('i'),"ingotIron", Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('b'),"blockIron" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyPowerCore), new Object[]
				{ 
						"grg","rcr","grg", Character.valueOf('g'), "ingotGold", Character.valueOf('r'), "blockRedstone", Character.valueOf('c'), Main.legacyCircuit }));

				// The heat shield is the ring ingredient of the legacy varia suit, plasma, hazard
				// and speed booster recipes below.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyHeatShield), new Object[]
				{ 
						"nnn","ibi","nnn", Character.valueOf('n'), "gemQuartz", Character.valueOf('i'), "ingotIron", Character.valueOf('b'), Items.field_151065_br }));

				// A two-row, one-column pattern, so this missile recipe fits in any column and at
				// either height of the grid.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.missile), new Object[]
				{ 
						"i", "g", Character.valueOf('i'), "ingotIron", Character.valueOf('g'), Items.field_151016_H }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.missileExpansion), new Object[]
				{ 
						"ici", "ici", "ibi", Character.valueOf('i'),"ingotIron", Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('b'),"blockIron" }));

				// The gravity disruptor needs a legacy power core, so it comes after the
				// capacitor, circuit and core in crafting order.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyGravityDisruptor), new Object[]
				{
						"ece", "cpc", "ece", Character.valueOf('e'), Items.field_151061_bv, Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('p'), Main.legacyPowerCore }));

				// A two-row pattern like this one covers a 3 by 2 area and can sit in the top two
				// or bottom two rows of the grid.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.spaceJump), new Object[]
				{
						"dpd", "g g", Character.valueOf('d'), "gemDiamond", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('g'), Main.legacyGravityDisruptor }));

				// This recipe and the next give the same focus from two crossed layouts, with dark
				// crystals above and below in one and at the sides in the other.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyCrystalFocus), new Object[]
				{
						" d ","lpl"," d ", Character.valueOf('d'), "gemDarkCrystal", Character.valueOf('l'), "gemLightCrystal", Character.valueOf('p'), Main.legacyPowerCore }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.legacyCrystalFocus), new Object[]
				{
						" l ","dpd"," l ", Character.valueOf('d'), "gemDarkCrystal", Character.valueOf('l'), "gemLightCrystal", Character.valueOf('p'), Main.legacyPowerCore }));

				// The two beam recipes are left-right mirror images, so the gun can be laid out
				// facing either way.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.beam), new Object[]
				{
						"ii ", "pcc", "ii ", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('c'), Main.legacyRedstoneCapacitor }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.beam), new Object[]
				{
						" ii", "ccp", " ii", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('c'), Main.legacyRedstoneCapacitor }));

				// The legacy upgrades consume their parts. This one uses four capacitors, four
				// iron ingots and a circuit for a single wave upgrade.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.waveUpgrade), new Object[]
				{
						"rir", "ici", "rir", Character.valueOf('r'), Main.legacyRedstoneCapacitor, Character.valueOf('i'), "ingotIron", Character.valueOf('c'), Main.legacyCircuit }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.iceUpgrade), new Object[]
				{
						"csc", "sps", "cpc", Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('s'), Blocks.field_150433_aE, Character.valueOf('p'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.plasmaUpgrade), new Object[]
				{
						"chc", "hgh", "chc", Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('h'), Main.legacyHeatShield, Character.valueOf('g'), Main.legacyGravityDisruptor }));

				// The super missile needs the legacy power core twice, plus quartz and a block
				// ingredient.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.superMissileUpgrade), new Object[]
				{
						" q ", "qpq", "tpt", Character.valueOf('q'), "gemQuartz", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('t'), Blocks.field_150335_W }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.wavebusterUpgrade), new Object[]
				{
						"ppp", "ggg", "ppp", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('g'), Main.legacyGravityDisruptor }));

				// A mirrored pair like the beam recipes, with the power cores on the right in one
				// and on the left in the other.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.iceSpreaderUpgrade), new Object[]
				{
						"ccp", "crr", "ccp", Character.valueOf('c'), Main.legacyCircuit, Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('r'), Main.legacyRedstoneCapacitor }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.iceSpreaderUpgrade), new Object[]
				{
						"pcc", "rrc", "pcc",  Character.valueOf('c'), Main.legacyCircuit, Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('r'), Main.legacyRedstoneCapacitor }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.flamethrowerUpgrade), new Object[]
				{
						"pcc", "ggg", "pcc", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('g'), Main.legacyGravityDisruptor  }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.flamethrowerUpgrade), new Object[]
				{
						"ccp", "ggg", "ccp", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('c'), Main.legacyRedstoneCapacitor, Character.valueOf('g'), Main.legacyGravityDisruptor  }));

				// The dark upgrade sits in the center, so crafting the dark burst consumes one
				// dark upgrade.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkBurstUpgrade), new Object[]
				{
						"cpc", "pdp", "cpc", Character.valueOf('c'), Main.legacyCircuit, Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('d'), Main.darkUpgrade }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightUpgrade), new Object[]
				{
						"plp", "lfl", "plp", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('l'), "gemLightCrystal", Character.valueOf('f'), Main.legacyCrystalFocus }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.sunBurstUpgrade), new Object[]
				{
						"cpc", "plp", "cpc", Character.valueOf('c'), Main.legacyCircuit, Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('l'), Main.lightUpgrade   }));

				// The legacy dark upgrade needs a crystal focus, so the focus must be crafted
				// before either beam upgrade of this pair.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkUpgrade), new Object[]
				{
						"pdp", "dfd", "pdp", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('d'), "gemDarkCrystal", Character.valueOf('f'), Main.legacyCrystalFocus }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.sonicBoomUpgrade), new Object[]
				{
						"gpg", "pap", "gpg", Character.valueOf('g'), Main.legacyGravityDisruptor, Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('a'), Main.annihilatorUpgrade }));

				// The legacy power suit is iron around one power core per piece. The helmet and
				// boots patterns are two rows high.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitHelmet), new Object[]
				{
						"iii", "ipi", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitChestplate), new Object[]
				{
						"ipi", "iii", "iii", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitLeggings), new Object[]
				{
						"iii", "ipi", "i i", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitBoots), new Object[]
				{
						"ipi", "i i", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.legacyPowerCore }));

				// Varia pieces consume the matching power suit piece in the center, surrounded by
				// heat shields.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.variaSuitHelmet), new Object[]
				{
						"hhh", "hph", Character.valueOf('h'), Main.legacyHeatShield, Character.valueOf('p'), Main.powerSuitHelmet }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.variaSuitChestplate), new Object[]
				{
						"hph", "hhh", "hhh", Character.valueOf('h'), Main.legacyHeatShield, Character.valueOf('p'), Main.powerSuitChestplate }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.variaSuitLeggings), new Object[]
				{
						"hhh", "hph", "h h", Character.valueOf('h'), Main.legacyHeatShield, Character.valueOf('p'), Main.powerSuitLeggings }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.variaSuitBoots), new Object[]
				{
						"h h", "hph", Character.valueOf('h'), Main.legacyHeatShield, Character.valueOf('p'), Main.powerSuitBoots }));

				// Shapeless: the varia piece and a gravity disruptor placed anywhere in the grid
				// give the gravity piece.
				GameRegistry.addShapelessRecipe(new ItemStack(Main.gravitySuitHelmet), new Object[] { Main.variaSuitHelmet, Main.legacyGravityDisruptor });

				GameRegistry.addShapelessRecipe(new ItemStack(Main.gravitySuitChestplate), new Object[] { Main.variaSuitChestplate, Main.legacyGravityDisruptor });

				GameRegistry.addShapelessRecipe(new ItemStack(Main.gravitySuitLeggings), new Object[] { Main.variaSuitLeggings, Main.legacyGravityDisruptor });

				GameRegistry.addShapelessRecipe(new ItemStack(Main.gravitySuitBoots), new Object[] { Main.variaSuitBoots, Main.legacyGravityDisruptor });

				// Phazon pieces surround the gravity piece with eight phazon ore blocks, passed as
				// a block rather than a dictionary name.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.phazonSuitHelmet), new Object[]
				{
						"ppp", "pgp", "ppp", Character.valueOf('p'),Main.phazon,Character.valueOf('g'), Main.gravitySuitHelmet }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.phazonSuitChestplate), new Object[]
				{
						"ppp", "pgp", "ppp", Character.valueOf('p'),Main.phazon,Character.valueOf('g'), Main.gravitySuitChestplate }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.phazonSuitLeggings), new Object[]
				{
						"ppp", "pgp", "ppp", Character.valueOf('p'),Main.phazon,Character.valueOf('g'), Main.gravitySuitLeggings }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.phazonSuitBoots), new Object[]
				{
						"ppp", "pgp", "ppp", Character.valueOf('p'),Main.phazon,Character.valueOf('g'), Main.gravitySuitBoots }));

				// In the legacy chain, dark pieces start from varia pieces, not from gravity
				// pieces.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkSuitHelmet), new Object[]
				{
						"ddd", "dvd", "ddd", Character.valueOf('d'), "gemDarkCrystal",Character.valueOf('v'), Main.variaSuitHelmet }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkSuitChestplate), new Object[]
				{
						"ddd", "dvd", "ddd", Character.valueOf('d'), "gemDarkCrystal",Character.valueOf('v'), Main.variaSuitChestplate }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkSuitLeggings), new Object[]
				{
						"ddd", "dvd", "ddd", Character.valueOf('d'), "gemDarkCrystal",Character.valueOf('v'), Main.variaSuitLeggings }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkSuitBoots), new Object[]
				{
						"ddd", "dvd", "ddd", Character.valueOf('d'), "gemDarkCrystal",Character.valueOf('v'), Main.variaSuitBoots }));

				// Light pieces consume the matching dark piece, so a full light suit passes
				// through the dark suit first.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightSuitHelmet), new Object[]
				{
						"lll", "ldl", "lll", Character.valueOf('l'), "gemLightCrystal",Character.valueOf('d'), Main.darkSuitHelmet }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightSuitChestplate), new Object[]
				{
						"lll", "ldl", "lll", Character.valueOf('l'), "gemLightCrystal",Character.valueOf('d'), Main.darkSuitChestplate }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightSuitLeggings), new Object[]
				{
						"lll", "ldl", "lll", Character.valueOf('l'), "gemLightCrystal",Character.valueOf('d'), Main.darkSuitLeggings }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightSuitBoots), new Object[]
				{
						"lll", "ldl", "lll", Character.valueOf('l'), "gemLightCrystal",Character.valueOf('d'), Main.darkSuitBoots }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.annihilatorUpgrade), new Object[]
				{
						"ppp", "pfp", "ccc", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('f'), Main.legacyCrystalFocus, Character.valueOf('c'), Main.legacyCircuit }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.hazardUpgrade), new Object[]
				{
						"hhh", "hph", "hhh", Character.valueOf('h'), Main.legacyHeatShield, Character.valueOf('p'), Main.legacyPowerCore }));

				// The energy tank layout is the same in both recipe sets; only the core differs
				// between legacyPowerCore and powerCore.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.energyTank), new Object[]
				{
						"igi", "cdc", "igi", Character.valueOf('i'),"ingotIron", Character.valueOf('g'),"paneGlass", Character.valueOf('d'),"blockDiamond", Character.valueOf('c'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.thermalVisor), new Object[]
				{
						"ggg", "cgc", Character.valueOf('g'),"paneGlass", Character.valueOf('c'), Main.legacyPowerCore  }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.screwAttack), new Object[]
				{
						"prp", "rcr", "prp", Character.valueOf('p'), Main.legacyPowerCore, Character.valueOf('r'), Main.legacyRedstoneCapacitor, Character.valueOf('c'), Main.legacyCircuit  }));

				// The legacy thruster still uses the ingotChozo dictionary name, so smelted chozo
				// ore is needed even in this set.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.thruster), new Object[]
				{
						"ccc", "cpc", "cgc", Character.valueOf('c'),"ingotChozo",Character.valueOf('p'),Main.legacyPowerCore,Character.valueOf('g'), Blocks.field_150411_aY }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerBomb), new Object[]
				{
						"btb", "tpt", "btb", Character.valueOf('b'),"ingotBendezium",Character.valueOf('t'),Blocks.field_150335_W,Character.valueOf('p'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.xrayTuner), new Object[]
				{
						"rlr", "lpl", "rlr", Character.valueOf('r'),"dustRedstone",Character.valueOf('l'),"gemLapis",Character.valueOf('p'), Main.legacyPowerCore }));

				// A mirrored pair for high jump, matching the pair in the new set except for the
				// core.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.highJump), new Object[]
				{
						"cc ", "fc ", "pcc",Character.valueOf('f'), Items.field_151008_G,Character.valueOf('c'),"ingotChozo",Character.valueOf('p'),Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.highJump), new Object[]
				{
						" cc", " cf", "ccp",Character.valueOf('f'), Items.field_151008_G,Character.valueOf('c'),"ingotChozo",Character.valueOf('p'),Main.legacyPowerCore }));

				// The two speed booster recipes differ only in the middle row, with the diamond at
				// the left in one and at the right in the other.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.speedBooster), new Object[]
				{
						"tct", "dpp", "tct", Character.valueOf('t'), Main.legacyHeatShield, Character.valueOf('c'), Main.legacyCircuit, Character.valueOf('d'), "gemDiamond", Character.valueOf('p'), Main.legacyPowerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.speedBooster), new Object[]
				{
						"tct", "ppd", "tct", Character.valueOf('t'), Main.legacyHeatShield, Character.valueOf('c'), Main.legacyCircuit, Character.valueOf('d'), "gemDiamond", Character.valueOf('p'), Main.legacyPowerCore }));

				// Generator from iron around the legacy core. The ship engine recipe later needs
				// this generator.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.generator), new Object[]
				{
						"iii", "ipi", "iii", Character.valueOf('i'),"ingotIron", Character.valueOf('p'), Main.legacyPowerCore }));
			}
			else
			{
				// Base part of the new set: the power core, made from red and plain chozo compound
				// around a redstone block. Most items in this branch take it or a compound as an
				// ingredient.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerCore), new Object[]
				{
						"rcr", "cbc", "rcr",Character.valueOf('r'),"ingotChozoRed", Character.valueOf('c'),"ingotChozo",Character.valueOf('b'),"blockRedstone" }));

				// The anomaly is the center of the space jump, gravity upgrade and dark burst
				// recipes in this set.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.gravitationalAnomaly), new Object[]
				{
						"qdq", "ded", "qdq", Character.valueOf('q'), "gemQuartz", Character.valueOf('d'), "gemDiamond", Character.valueOf('e'), Items.field_151061_bv }));

				// The laser focus goes into the beam and into every beam combo except ice spreader
				// and dark burst.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.laserFocus), new Object[]
				{
						"igi", "gdg", "igi", Character.valueOf('i'), "ingotIron", Character.valueOf('g'), "paneGlass",Character.valueOf('d'), "gemDiamond" }));

				// Same tuner layout as the legacy version, with powerCore in the middle.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.xrayTuner), new Object[]
				{
						"rlr", "lpl", "rlr", Character.valueOf('r'), "dustRedstone", Character.valueOf('l'), "gemLapis",Character.valueOf('p'), Main.powerCore }));

				// A 3 by 2 helmet made of red compound with a glass pane in the middle of its
				// lower row.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitHelmet), new Object[]
				{
						"rrr", "rgr", Character.valueOf('r'), "ingotChozoRed", Character.valueOf('g'), "paneGlass" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitChestplate), new Object[]
				{
						"r r", "cpc", "ccc", Character.valueOf('r'),"ingotChozoRed", Character.valueOf('c'),"ingotChozo",Character.valueOf('p'), Main.powerCore  }));

				// The leggings and boots below need only plain chozo compound and no core.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitLeggings), new Object[]
				{
						"ccc", "c c", "c c", Character.valueOf('c'),"ingotChozo" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerSuitBoots), new Object[]
				{
						"c c", "c c", Character.valueOf('c'),"ingotChozo" }));

				// A mirrored pair: compound, core and focus in one layout and its left-right
				// mirror in the other.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.beam), new Object[]
				{
						"cc ","cpf",Character.valueOf('c'), "ingotChozo", Character.valueOf('p'),Main.powerCore, Character.valueOf('f'),Main.laserFocus }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.beam), new Object[]
				{
						" cc","fpc",Character.valueOf('c'), "ingotChozo", Character.valueOf('p'),Main.powerCore, Character.valueOf('f'),Main.laserFocus }));

				// Two wave upgrade layouts, with lapis and redstone swapping between the vertical
				// and horizontal arms around the diamond.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.waveUpgrade), new Object[]
				{
						" l ", "rdr", " l ", Character.valueOf('l'), "gemLapis", Character.valueOf('r'), "dustRedstone", Character.valueOf('d'), "gemDiamond" }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.waveUpgrade), new Object[]
				{
						" r ", "ldl", " r ", Character.valueOf('l'), "gemLapis", Character.valueOf('r'), "dustRedstone", Character.valueOf('d'), "gemDiamond" }));

				// Ice upgrade from four of one block around the core, in a plus shape.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.iceUpgrade), new Object[]
				{
						" i ", "ipi", " i ", Character.valueOf('i'), Blocks.field_150432_aD, Character.valueOf('p'), Main.powerCore }));

				// A pair of plus shapes around the laser focus, with the two item ingredients
				// swapping between the vertical and horizontal arms.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.plasmaUpgrade), new Object[]
				{
						" b ", "lfl", " b ", Character.valueOf('b'), Items.field_151072_bj, Character.valueOf('l'), Items.field_151129_at, Character.valueOf('f'), Main.laserFocus }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.plasmaUpgrade), new Object[]
				{
						" l ", "bfb", " l ", Character.valueOf('b'), Items.field_151072_bj, Character.valueOf('l'), Items.field_151129_at, Character.valueOf('f'), Main.laserFocus }));

				// Eight dark crystals around a diamond. The dark upgrade is then an ingredient of
				// the annihilator and dark burst recipes.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkUpgrade), new Object[]
				{
						"ccc", "cdc", "ccc", Character.valueOf('c'), "gemDarkCrystal", Character.valueOf('d'), "gemDiamond" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightUpgrade), new Object[]
				{
						"lll", "lpl", "lll", Character.valueOf('l'), "gemLightCrystal", Character.valueOf('p'), Main.powerCore }));

				// The four annihilator recipes cover the dark upgrade, the focus and the light
				// upgrade in a column or a row, in both orders, so only the focus has to sit in
				// the middle.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.annihilatorUpgrade), new Object[]
				{
						"d", "f", "l", Character.valueOf('l'), Main.lightUpgrade, Character.valueOf('f'), Main.laserFocus, Character.valueOf('d'), Main.darkUpgrade }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.annihilatorUpgrade), new Object[]
				{
						"l", "f", "d", Character.valueOf('l'), Main.lightUpgrade, Character.valueOf('f'), Main.laserFocus, Character.valueOf('d'), Main.darkUpgrade }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.annihilatorUpgrade), new Object[]
				{
						"dfl", Character.valueOf('l'), Main.lightUpgrade, Character.valueOf('f'), Main.laserFocus, Character.valueOf('d'), Main.darkUpgrade }));
				
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.annihilatorUpgrade), new Object[]
				{
						"lfd", Character.valueOf('l'), Main.lightUpgrade, Character.valueOf('f'), Main.laserFocus, Character.valueOf('d'), Main.darkUpgrade }));

				// Combo recipes consume four copies of the base upgrade around a center part. Here
				// four wave upgrades surround the laser focus.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.wavebusterUpgrade), new Object[]
				{
						" w ", "wfw", " w ", Character.valueOf('w'), Main.waveUpgrade, Character.valueOf('f'), Main.laserFocus }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.iceSpreaderUpgrade), new Object[]
				{
						" i ", "iri", " i ", Character.valueOf('i'), Main.iceUpgrade, Character.valueOf('r'), Items.field_151154_bQ }));

				// Four plasma upgrades around the laser focus give the flamethrower upgrade.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.flamethrowerUpgrade), new Object[]
				{
						" p ", "pfp", " p ", Character.valueOf('p'), Main.plasmaUpgrade, Character.valueOf('f'), Main.laserFocus }));

				// Dark burst differs from the other combos by taking the gravitational anomaly as
				// its center.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkBurstUpgrade), new Object[]
				{
						" d ", "dgd", " d ", Character.valueOf('d'), Main.darkUpgrade, Character.valueOf('g'), Main.gravitationalAnomaly }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.sunBurstUpgrade), new Object[]
				{
						" l ", "lfl", " l ", Character.valueOf('l'), Main.lightUpgrade, Character.valueOf('f'), Main.laserFocus }));

				// Sonic boom needs four annihilator upgrades around a diamond block, which makes
				// it the deepest chain in this set.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.sonicBoomUpgrade), new Object[]
				{
						" a ", "ada", " a ", Character.valueOf('a'), Main.annihilatorUpgrade, Character.valueOf('d'),"blockDiamond"  }));

				// The varia upgrade uses the ingotBrickNether dictionary name, an entry this class
				// never registers.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.variaUpgrade), new Object[]
				{
						"ono", "nrn", "ono", Character.valueOf('o'),"ingotChozoOrange", Character.valueOf('n'), "ingotBrickNether", Character.valueOf('r'), "blockRedstone" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.gravityUpgrade), new Object[]
				{
						"pep", "ege", "pep", Character.valueOf('p'), "ingotChozoPurple", Character.valueOf('e'), Items.field_151061_bv, Character.valueOf('g'), Main.gravitationalAnomaly }));

				// The phazon upgrade takes Main.phazon, the ore block, four times.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.phazonUpgrade), new Object[]
				{
						"prp", "rdr", "prp", Character.valueOf('p'), Main.phazon, Character.valueOf('d'), "blockDiamond", Character.valueOf('r'),"blockRedstone" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkSuitUpgrade), new Object[]
				{
						"cbc", "bdb", "cbc", Character.valueOf('c'), "gemDarkCrystal", Character.valueOf('b'), Blocks.field_150385_bj, Character.valueOf('d'), "gemDiamond" }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightSuitUpgrade), new Object[]
				{
						"ccc", "csc", "ccc", Character.valueOf('c'), "gemLightCrystal", Character.valueOf('s'), Items.field_151156_bN }));

				// The missile expansion needs a missile upgrade in its center, so the missile
				// upgrade recipe after the if-else must be used first.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.missileExpansion), new Object[]
				{
						" i ", "ili", "ooo", Character.valueOf('i'),"ingotIron",Character.valueOf('o'),Blocks.field_150343_Z,Character.valueOf('l'), Main.missileUpgrade }));

				// A single-column, three-row pattern that yields one missile.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.missile), new Object[] 
				{	"t", "i", "g", Character.valueOf('i'),"ingotIron",Character.valueOf('t'),Blocks.field_150335_W,Character.valueOf('g'), Items.field_151016_H}));

				// Four missiles around a missile upgrade give the super missile upgrade.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.superMissileUpgrade), new Object[]
				{
						" m ", "mlm", " m ", Character.valueOf('m'), Main.missile, Character.valueOf('l'), Main.missileUpgrade }));

				// In the new set space jump takes the anomaly; the legacy set uses gravity
				// disruptors instead.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.spaceJump), new Object[]
				{
						"c c", " g ", "rrr",Character.valueOf('r'),"ingotChozoRed", Character.valueOf('c'),"ingotChozo",Character.valueOf('g'), Main.gravitationalAnomaly }));

				// Hazard upgrade from eight purple compounds around the power core.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.hazardUpgrade), new Object[]
				{
						"ppp", "pcp", "ppp",Character.valueOf('p'),"ingotChozoPurple",Character.valueOf('c'), Main.powerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.energyTank), new Object[]
				{
						"igi", "cdc", "igi", Character.valueOf('i'),"ingotIron",Character.valueOf('g'),"paneGlass", Character.valueOf('d'),"blockDiamond", Character.valueOf('c'), Main.powerCore }));

				// The thermal visor is two rows tall, so it fits at either height of the grid.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.thermalVisor), new Object[]
				{
						"ggg","cgc", Character.valueOf('g'),"paneGlass", Character.valueOf('c'), Main.powerCore  }));

				// The screw attack alternates orange and purple compound around the core.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.screwAttack), new Object[]
				{
						"opo", "pcp", "opo",Character.valueOf('o'),"ingotChozoOrange",Character.valueOf('p'),"ingotChozoPurple", Character.valueOf('c'), Main.powerCore  }));

				// The same power bomb layout as the legacy set, with powerCore in place of the
				// legacy core.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.powerBomb), new Object[]
				{	"btb", "tpt", "btb", Character.valueOf('b'),"ingotBendezium",Character.valueOf('t'),Blocks.field_150335_W,Character.valueOf('p'), Main.powerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.highJump), new Object[]
				{	"cc ", "fc ", "pcc",Character.valueOf('f'), Items.field_151008_G,Character.valueOf('c'),"ingotChozo",Character.valueOf('p'),Main.powerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.highJump), new Object[]
				{	" cc", " cf", "ccp",Character.valueOf('f'), Items.field_151008_G,Character.valueOf('c'),"ingotChozo",Character.valueOf('p'),Main.powerCore }));

				// The new speed booster uses three kinds of compound around two power cores.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.speedBooster), new Object[]
				{	"crc", "pop", "crc", Character.valueOf('c'),"ingotChozo",Character.valueOf('r'),"ingotChozoRed",Character.valueOf('o'),"ingotChozoOrange",Character.valueOf('p'),Main.powerCore }));

				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.thruster), new Object[]
				{
						"ccc", "cpc", "cgc", Character.valueOf('c'),"ingotChozo",Character.valueOf('p'),Main.powerCore,Character.valueOf('g'), Blocks.field_150411_aY }));

				// Same generator layout as the legacy set except for the core.
				GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.generator), new Object[]
				{
						"iii", "ipi", "iii", Character.valueOf('i'),"ingotIron", Character.valueOf('p'), Main.powerCore }));
			}

			// Recipes for both sets. The two red compound recipes put redstone and chozo compound
			// on opposite diagonals of a 2 by 2, each giving one red compound for two compounds
			// and two redstone.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.redChozoCompound), new Object[]
			{
					"rc", "cr", Character.valueOf('r'), "dustRedstone", Character.valueOf('c'), "ingotChozo" }));
			
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.redChozoCompound), new Object[]
			{
					"cr", "rc", Character.valueOf('r'), "dustRedstone", Character.valueOf('c'), "ingotChozo" }));

			// The count 2 in the ItemStack makes these give two orange compounds for two red
			// compounds and two gold ingots.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.orangeChozoCompound,2), new Object[]
			{
					"gr", "rg", Character.valueOf('r'), "ingotChozoRed", Character.valueOf('g'), "ingotGold" }));
			
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.orangeChozoCompound,2), new Object[]
			{
					"rg", "gr", Character.valueOf('r'), "ingotChozoRed", Character.valueOf('g'), "ingotGold" }));

			// Four red compounds around a lapis block give two purple compounds.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.purpleChozoCompound,2), new Object[]
			{
					" r ", "rlr", " r ", Character.valueOf('r'), "ingotChozoRed", Character.valueOf('l'), "blockLapis" }));

			// Storage blocks: nine of a kind filling the grid give one block, and the shapeless
			// reverse gives nine back, so converting in either direction keeps the count.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkblock), new Object[] 
			{	"ddd", "ddd", "ddd", Character.valueOf('d'), "gemDarkCrystal"}));

			GameRegistry.addShapelessRecipe((new ItemStack(Main.darkCrystal, 9)), new Object[]
			{ Main.darkblock });

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightblock), new Object[]
			{	"lll", "lll", "lll", Character.valueOf('l'), "gemLightCrystal"}));

			GameRegistry.addShapelessRecipe(new ItemStack(Main.lightCrystal, 9), new Object[]
			{ Main.lightblock });

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.chozocompoundblock), new Object[] 
			{	"ccc", "ccc", "ccc", Character.valueOf('c'),"ingotChozo"}));

			GameRegistry.addShapelessRecipe((new ItemStack(Main.chozoCompound, 9)), new Object[]
			{ Main.chozocompoundblock });

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.redchozocompoundblock), new Object[] 
			{	"rrr", "rrr", "rrr", Character.valueOf('r'),"ingotChozoRed"}));

			GameRegistry.addShapelessRecipe((new ItemStack(Main.redChozoCompound, 9)), new Object[]
			{ Main.redchozocompoundblock });

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.orangechozocompoundblock), new Object[] 
			{	"ooo", "ooo", "ooo", Character.valueOf('o'),"ingotChozoOrange"}));

			GameRegistry.addShapelessRecipe((new ItemStack(Main.orangeChozoCompound, 9)), new Object[]
			{ Main.orangechozocompoundblock });

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.purplechozocompoundblock), new Object[] 
			{	"ppp", "ppp", "ppp", Character.valueOf('p'),"ingotChozoPurple"}));

			GameRegistry.addShapelessRecipe((new ItemStack(Main.purpleChozoCompound, 9)), new Object[]
			{ Main.purplechozocompoundblock });

			// Needs Main.phazonBucket, which exists only because addLiquids ran earlier in
			// preInit.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.pedUpgrade), new Object[] 
			{	"bbb", "ipi", "qiq", Character.valueOf('b'), "blockIron", Character.valueOf('i'), "ingotIron", Character.valueOf('p'), Main.phazonBucket, Character.valueOf('q'), "blockQuartz"}));

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.nightVisionVisor), new Object[] 
			{	"ppp", "gpg", Character.valueOf('p'),"paneGlass", Character.valueOf('g'),"dustGlowstone"}));

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.echoVisor), new Object[] 
			{	"ppp", "npn",Character.valueOf('p'),"paneGlass", Character.valueOf('n'), Blocks.field_150323_B}));

			// The phazon bucket is crafted directly from three phazon ore blocks and iron, with no
			// fluid step.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.phazonBucket), new Object[] 
			{	  "ppp", "ipi", "iii", Character.valueOf('p'),Main.phazon,Character.valueOf('i'), "ingotIron"}));

			// The portals surround a crystal storage block with eight matching gems, using
			// dictionary names for both.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.darkportal), new Object[] 
			{   "ddd", "dbd", "ddd", Character.valueOf('d'), "gemDarkCrystal", Character.valueOf('b'), "blockDarkCrystal" }));

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.lightportal), new Object[] 
			{   "lll", "lbl", "lll", Character.valueOf('l'), "gemLightCrystal", Character.valueOf('b'), "blockLightCrystal" }));

			// The missile upgrade consumes one missile, and the missile expansion in turn needs
			// the upgrade.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.missileUpgrade), new Object[] 
			{	" i ", "imi", "ifi", Character.valueOf('i'),"ingotIron",Character.valueOf('m'),Main.missile,Character.valueOf('f'), Items.field_151033_d }));

			// Morph ball from eight chozo compounds with an empty center.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.morphBall), new Object[] 
			{	"ccc", "c c", "ccc", Character.valueOf('c'),"ingotChozo" }));

			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.bombUpgrade), new Object[] 
			{	" i ", "igi", " i ", Character.valueOf('i'),"ingotIron",Character.valueOf('g'), Items.field_151016_H  }));

			// Shapeless and consuming: the thermal visor and the xray tuner together become the
			// xray visor.
			GameRegistry.addShapelessRecipe(new ItemStack(Main.xRayVisor), new Object[]
			{ Main.thermalVisor, Main.xrayTuner });

			// The springball needs a bomb upgrade, so the bomb upgrade recipe on the lines above
			// comes first.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.springball), new Object[] 
			{	"cbc", " c ", " c ", Character.valueOf('c'),"ingotChozo", Character.valueOf('b'),Main.bombUpgrade }));

			// These three shapeless recipes each turn one item into the next: power bomb into the
			// upgrade, upgrade into the expansion, and expansion back into a power bomb.
			GameRegistry.addShapelessRecipe(new ItemStack(Main.powerBombUpgrade), new Object[]
			{ Main.powerBomb });

			GameRegistry.addShapelessRecipe(new ItemStack(Main.powerBombExpansion), new Object[]
			{ Main.powerBombUpgrade });

			GameRegistry.addShapelessRecipe(new ItemStack(Main.powerBomb), new Object[]
			{ Main.powerBombExpansion });

			// GameRegistry.addSmelting takes the input, the result and the experience given per
			// smelt, here 10 for each of the three.
			GameRegistry.addSmelting(Main.chozoore, new ItemStack(Main.chozoCompound), 10);

			GameRegistry.addSmelting(Main.bendeziumore, new ItemStack(Main.bendeziumIngot), 10);

			GameRegistry.addSmelting(Blocks.field_150339_S, new ItemStack(Main.coolmetal), 10);

			// Crystal base from a column of three iron ingots.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.crystalbase), new Object[] 
			{	"i", "i", "i", Character.valueOf('i'),"ingotIron" }));
			
			// The energy flush and the energy tester are both eight iron around a different
			// center.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.energyflush), new Object[] 
			{	"iii", "iei", "iii", Character.valueOf('i'),"ingotIron",Character.valueOf('e'), Items.field_151079_bi }));
			
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.energytester), new Object[] 
			{	"iii", "iri", "iii", Character.valueOf('i'),"ingotIron",Character.valueOf('r'), "dustRedstone" }));
			
			// The cockpit uses the blockGlassLime dictionary name for its center.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.cockpit), new Object[] 
			{	" c ", "cgc", "ccc", Character.valueOf('c'),"ingotChozo", Character.valueOf('g'), "blockGlassLime" }));
			
			// The engine needs the generator block, whose recipe exists in both sets.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.engine), new Object[] 
			{	"ccc", "cgc", "ccc", Character.valueOf('c'),"ingotChozo", Character.valueOf('g'), Main.generator }));
			
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.landinggear), new Object[] 
			{	"ccc", " c ", Character.valueOf('c'),"ingotChozo"}));
			
			// The ship takes three landing gears, the cockpit, two thrusters and the engine, so
			// all four ship parts must be crafted first.
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Main.ship), new Object[] 
			{	" g ", "gcg", "tet", Character.valueOf('g'),Main.landinggear, Character.valueOf('c'), Main.cockpit, Character.valueOf('t'), Main.thruster, Character.valueOf('e'), Main.engine}));
		}

	/**
	 * add potion effects.
	 */
		private void addEffects()
		{
			// Each effect is built from the id that loadConfig placed in Potions, followed by two
			// chained calls on the new object; the Potions field receives the result of the last
			// call. The final string argument is different for each effect.
			Potions.varia = new Varia(Potions.variaid,false, 0).func_76399_b(0, 0).func_76390_b("Varia");
			Potions.gravity = new Gravity(Potions.gravityid,false, 0).func_76399_b(0, 0).func_76390_b("Gravity");
			Potions.phazonresistance = new Phazon(Potions.phazonresistanceid,false, 0).func_76399_b(0, 0).func_76390_b("Phazon Resistance");
			Potions.hyper = new Hyper(Potions.hyperid,false, 0).func_76399_b(0, 0).func_76390_b("Hyper Mode!");
			Potions.darkresistance = new Darkness(Potions.darkresistanceid,false, 0).func_76399_b(0, 0).func_76390_b("Dark Resistance");
			Potions.corrupthyper = new CorruptHyper(Potions.corrupthyperid,false, 0).func_76399_b(0, 0).func_76390_b("Corrupt hyper mode");
		}

	/**
	 * add fluids.
	 */
		private void addLiquids()
		{
			// The fluid is registered before its block is built. The block is then made from the
			// fluid, and setBlock links the fluid back to that block, so each refers to the other.
			FluidRegistry.registerFluid(Main.liquidPhazon);
			Main.phazonLiquid = addBlock(new LiquidPhazon(Main.liquidPhazon, Material.field_151586_h), "liquidphazon");
			Main.liquidPhazon.setBlock(Main.phazonLiquid);
			// The bucket item is made from the fluid block and receives the plain bucket through a
			// chained call. registerFluidContainer then pairs a full phazon bucket with an empty
			// bucket for this fluid.
			Main.phazonBucket = addItem(new PhazonBucket(Main.phazonLiquid), "phazonbucket").func_77642_a(Items.field_151133_ar);
			FluidContainerRegistry.registerFluidContainer(Main.liquidPhazon, new ItemStack(Main.phazonBucket), new ItemStack(Items.field_151133_ar));
			// MainEventHandler.buckets maps each fluid block to its bucket item, one entry per
			// fluid.
			MainEventHandler.buckets.put(Main.phazonLiquid, Main.phazonBucket);

			// Dark water repeats the same steps in the same order, and its bucket is registered
			// against the same empty bucket.
			FluidRegistry.registerFluid(Main.darkWater);
			Main.waterDark = addBlock(new DarkWater(Main.darkWater, Material.field_151586_h), "darkwater");
			Main.darkWater.setBlock(Main.waterDark);
			Main.darkWaterBucket = addItem(new DarkWaterBucket(Main.waterDark), "darkwaterbucket").func_77642_a(Items.field_151133_ar);
			FluidContainerRegistry.registerFluidContainer(Main.darkWater, new ItemStack(Main.darkWaterBucket), new ItemStack(Items.field_151133_ar));
			MainEventHandler.buckets.put(Main.waterDark, Main.darkWaterBucket);
		}

	/**
	 * store Player Metroid Cubed 3 properties.
	 */
		public static void storeEntityData(UUID name, NBTTagCompound compound)
		{
			// put replaces any compound already stored for this UUID, so only the most recent
			// store is returned.
			extendedEntityData.put(name, compound);
		}

	/**
	 * retrieve Player Metroid Cubed 3 properties.
	 */
		public static NBTTagCompound getEntityData(UUID name)
		{
			// remove makes retrieval one-shot: the first call for a UUID returns its compound and
			// deletes it, and a second call, or a call for a UUID never stored, returns null.
			return extendedEntityData.remove(name);
		}

	/**
	 * helper to register items.
	 * 
	 * @param item
	 * @param name
	 * @return the registered item
	 */
		public Item addItem(Item item, String name)
		{
			// Gives the item a name from the same string it is registered under, then returns the
			// same instance so callers can store it and chain further calls.
			item.func_77655_b(name);
			GameRegistry.registerItem(item, name);
			return item;
		}

	/**
	 * helper to register blocks.
	 * 
	 * @param block
	 * @param name
	 * @return the registered block
	 */
		public Block addBlock(Block block, String name)
		{
			// Block counterpart of addItem; the block gets the default item form.
			block.func_149663_c(name);
			GameRegistry.registerBlock(block, name);
			return block;
		}

	/**
	 * helper to register blocks with their item classes.
	 * 
	 * @param block
	 * @param item
	 * @param name
	 * @return the registered block
	 */
		private Block addBlock(Block block, Class<? extends ItemBlock> item, String name)
		{
			// Same naming step as the public overload. The ItemBlock class is handed to
			// GameRegistry so the block's item uses that class.
			block.func_149663_c(name);

			GameRegistry.registerBlock(block, item, name);
			return block;
		}

		
		/**
		 * gets loaded entities across all world servers.
		 */
	public List<Entity> getLoadedEntities()
	{
		// Builds a new list on each call by appending every world server's loaded entities in the
		// order of the server's world array. The entities in it are the same objects the worlds
		// hold.
		List<Entity> entities = new ArrayList();

		// Goes through the server instance, so it needs a running server.
		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
		{
			entities.addAll(world.field_72996_f);
		}

		return entities;
	}

	public EntityPlayer getPlayerFromContext(MessageContext ctx)
	{
		// Takes the player from the server-side handler of the message context, so it applies to
		// messages received on the server.
		return ctx.getServerHandler().field_147369_b;
	}

	public EntityPlayer getPlayer()
	{
		// Returns null in this class, so callers must handle a null player.
		return null;
	}

	/**
	 * Does nothing here, so code passed in is not run by this class.
	 */
	public void executeClientCode(IClientCode code) {}
}
