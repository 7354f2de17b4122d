/*
 * Main is the mod's entry point: it holds the shared static objects (creative tabs, fluids, damage
 * sources and the item and block fields) and runs the start-up in four stages. preInit builds the
 * packet channel before it calls the proxy. init registers the event handlers, entities, tile
 * entities and the GUI handler. postInit runs after every mod's init. serverStarting adds the
 * commands and any missing game rules. The class also serves GUI 1 on both sides and offers static
 * helpers that heal, build damage sources, track morph-ball roll, pick music and read bounded
 * integer game rules.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cylatec.api.entity.MC3CommandPass;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiCredits;
import cylatec.client.gui.GuiEnergyTester;
import cylatec.commands.Freeze;
import cylatec.commands.Logbook;
import cylatec.commands.MC3Achievement;
import cylatec.commands.MC3Win;
import cylatec.commands.Refill;
import cylatec.entity.item.EntityShip;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.projectile.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.EntityChargedPowerBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFlamethrower;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityIceBolt;
import cylatec.entity.projectile.EntityIceSpreader;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPhazonBeam;
import cylatec.entity.projectile.EntityPlasmaBolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntitySonicBoom;
import cylatec.entity.projectile.EntitySunBurst;
import cylatec.entity.projectile.EntitySuperMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.inventory.ContainerEnergyTester;
import cylatec.networking.MetroidBeamPacket;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidDataSyncPacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidFirePacket;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidMessagePacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.networking.MetroidPhazonPacket;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.networking.MetroidPowerBombChangePacket;
import cylatec.networking.MetroidRespawnPacket;
import cylatec.networking.MetroidWinGamePacket;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityEnergyFlush;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityXRay;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod: its items, blocks and shared objects, and the start-up that registers everything.
 */
@Mod(modid = Main.MODID, version = Main.version)
public class Main implements IGuiHandler
{
	/**
	 * The mod id is reused as the channel name, the logger name, the "mc3:" prefix of tile entity
	 * ids and the registry prefix the tabs use to find their icons.
	 */
	public static final String MODID = "mc3";
	public static final String version = "1.0";

	/**
	 * Forge fills this field with the loaded mod object before any of the event handlers below
	 * run.
	 */
	@Mod.Instance(MODID)
	public static Main instance;

	/**
	 * Forge loads the class that matches the running side into this field before preInit, so proxy
	 * calls reach client code only on the client.
	 */
	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	/** The channel of the mod's packets. */
	public static SimpleNetworkWrapper network;
	public static final Logger logger = LogManager.getLogger(MODID);
	/** Freezes entities (also reachable as MC3CommandPass.instance). */
	public static final MC3CommandPass pass = new CommandPass();

	/**
	 * Each tab looks up its icon item by name when asked, not when it is built, so these tabs can
	 * exist before any item is registered.
	 */
	public static final CreativeTabs MetroidCubedBlocks = tab("MetroidCubedBlocks", "chozoore");
	public static final CreativeTabs MetroidCubedDecor = tab("MetroidCubedDecor", "ciphertotembase");
	public static final CreativeTabs MetroidCubedLegacy = tab("MetroidCubedLegacy", "legacypowercore");
	public static final CreativeTabs MetroidCubedSuits = tab("MetroidCubedSuits", "powersuithelmet");
	public static final CreativeTabs MetroidCubedSummon = tab("MetroidCubedSummon", "missilerefill");
	public static final CreativeTabs MetroidCubedUpgrades = tab("MetroidCubedUpgrades", "waveupgrade");
	public static final CreativeTabs MetroidCubedWeapons = tab("MetroidCubedWeapons", "beam");

	/** The fluids, registered by CommonProxy.addLiquids. */
	public static final Fluid liquidPhazon = new Fluid("phazon").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidphazon");
	/**
	 * Only the name is set, so luminosity, density and viscosity keep the Fluid class defaults,
	 * unlike liquidPhazon above.
	 */
	public static final Fluid darkWater = new Fluid("darkwater").setUnlocalizedName("darkwater");

	/**
	 * Every damage type the mod defines is named with the "mc3." prefix, as the beam damage in
	 * causeBeamDamage is.
	 */
	public static final DamageSource overloaddamage = new DamageSource("mc3.overload");
	public static final DamageSource heatdamage = new DamageSource("mc3.heat");
	public static final DamageSource phazondamage = new DamageSource("mc3.phazon");
	public static final DamageSource darkdamage = new DamageSource("mc3.dark");
	public static final DamageSource darkwaterdamage = new DamageSource("mc3.darkwater");
	public static final DamageSource darkburstdamage = new DamageSource("mc3.darkburst");
	public static final DamageSource powerbombdamage = new DamageSource("mc3.powerbomb");

	/** The items, set as CommonProxy registers them. */
	public static Item powerSuitHelmet, powerSuitChestplate, powerSuitLeggings, powerSuitBoots,
		variaSuitHelmet, variaSuitChestplate, variaSuitLeggings, variaSuitBoots, gravitySuitHelmet,
		gravitySuitChestplate, gravitySuitLeggings, gravitySuitBoots, phazonSuitHelmet, phazonSuitChestplate,
		phazonSuitLeggings, phazonSuitBoots, darkSuitHelmet, darkSuitChestplate, darkSuitLeggings,
		darkSuitBoots, lightSuitHelmet, lightSuitChestplate, lightSuitLeggings, lightSuitBoots,
		pedSuitHelmet, pedSuitChestplate, pedSuitLeggings, pedSuitBoots, hazardSuitHelmet,
		hazardSuitChestplate, hazardSuitLeggings, hazardSuitBoots, chozoCompound, redChozoCompound,
		orangeChozoCompound, purpleChozoCompound, powerCore, gravitationalAnomaly, laserFocus, darkCrystal,
		lightCrystal, bendeziumIngot, xrayTuner, legacyCircuit, legacyCrystalFocus, legacyGravityDisruptor,
		legacyHeatShield, legacyPowerCore, legacyPurifier, legacyRedstoneCapacitor, nightVisionVisor,
		thermalVisor, xRayVisor, echoVisor, spaceJump, morphBall, screwAttack, variaUpgrade, gravityUpgrade,
		phazonUpgrade, darkSuitUpgrade, lightSuitUpgrade, pedUpgrade, hazardUpgrade, bombUpgrade,
		powerBombUpgrade, waveUpgrade, iceUpgrade, plasmaUpgrade, darkUpgrade, lightUpgrade,
		annihilatorUpgrade, missileUpgrade, superMissileUpgrade, wavebusterUpgrade, iceSpreaderUpgrade,
		flamethrowerUpgrade, darkBurstUpgrade, sunBurstUpgrade, sonicBoomUpgrade, missileExpansion,
		powerBombExpansion, energyTank, springball, highJump, omniUpgrade, speedBooster, doorshield,
		chozoartifact, beam, sabre, cmamar, focusbeam, missile, powerBomb, smallEnergy, largeEnergy,
		ultraEnergy, cockpit, engine, landinggear, thruster, ship, phazonBucket, darkWaterBucket;

	/** The blocks, set as CommonProxy registers them. */
	public static Block phazon, chozoore, darkgrass, darktallgrass, darkdirt, darkstone, darksand,
		darksandstone, darkore, lightore, darkblock, lightblock, darkportal, lightportal, crystalbase,
		lightCrystalCrystal, coolmetal, bendeziumore, deadwood, xray, nonxray, door, metalgrate,
		reinforcedpane, redphazon, redphazoncrystal, hieroglyphmetal, hieroglyphsandstone, frostsandstone,
		heattornsandstone, oldsandstone, steelblock, lavastone, redstone, froststone, whitestone, mossystone,
		greystone, phazonmushroomblock, ciphertotembase, frostsandstonestairs, heattornsandstonestairs,
		oldsandstonestairs, darksandstonestairs, templecircle, oldsandstoneslab, energytester, generator,
		energyflush, chozocompoundblock, redchozocompoundblock, orangechozocompoundblock,
		purplechozocompoundblock, phazonLiquid, waterDark;

	/** The morph-ball roll angle of each player, for the renderer. */
	private static final Map<UUID, Float> ballrot = new HashMap<UUID, Float>();

	/** A creative tab showing the mod's item (or block) of that registry name. */
	private static CreativeTabs tab(String label, final String icon)
	{
		// An anonymous subclass is used because the tab's icon comes from an overridden method;
		// icon is final so the subclass can capture it.
		return new CreativeTabs(label)
		{
			@Override
			public Item func_78016_d()
			{
				// The icon is looked up in the item registry under "mc3:" plus the given name and
				// cast to Item on each call.
				return (Item) Item.field_150901_e.func_82594_a(MODID + ":" + icon);
			}
		};
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Discriminators count up from 0 in registration order, so Beam is 0, Respawn 11, Config
		// 12 and WinGame 19. Client and server must register the same list in the same order, and
		// inserting a packet shifts every later id.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		int id = 0;
		// Client to server.
		network.registerMessage(MetroidBeamPacket.Handler.class, MetroidBeamPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidDownPacket.Handler.class, MetroidDownPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidFirePacket.Handler.class, MetroidFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidHyperPacket.Handler.class, MetroidHyperPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidJumpPacket.Handler.class, MetroidJumpPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidLockPacket.Handler.class, MetroidLockPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMissileChangePacket.Handler.class, MetroidMissileChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMorphPacket.Handler.class, MetroidMorphPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPhazonChangePacket.Handler.class, MetroidPhazonChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPlanetTravelPacket.Handler.class, MetroidPlanetTravelPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPowerBombChangePacket.Handler.class, MetroidPowerBombChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidRespawnPacket.Handler.class, MetroidRespawnPacket.class, id++, Side.SERVER);
		// Server to client.
		network.registerMessage(MetroidConfigPacket.Handler.class, MetroidConfigPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidDataSyncPacket.Handler.class, MetroidDataSyncPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidLogPacket.Handler.class, MetroidLogPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMaxEnergyPacket.Handler.class, MetroidMaxEnergyPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMessagePacket.Handler.class, MetroidMessagePacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMusicResetPacket.Handler.class, MetroidMusicResetPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidPhazonPacket.Handler.class, MetroidPhazonPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidWinGamePacket.Handler.class, MetroidWinGamePacket.class, id++, Side.CLIENT);
		// The proxy runs only after the channel and all packets exist, so the network is ready for
		// it.
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The proxy's init runs before the handlers are registered and the entities and tile
		// entities are added.
		proxy.init(event);
		MinecraftForge.EVENT_BUS.register(new MetroidEventHandler());
		MinecraftForge.EVENT_BUS.register(new MainEventHandler());
		// The tick handler goes on FML's own bus, not on the Forge bus used for the other two
		// handlers.
		FMLCommonHandler.instance().bus().register(new MetroidTickHandler());

		// An entity's position in this array is its mod entity id, from EntityCacatac at 0 to
		// EntityShip at 28. Reordering or inserting changes the ids of the entities that follow.
		Class[] entities = {EntityCacatac.class, EntityPowerBolt.class, EntityWaveBolt.class, EntityIceBolt.class, EntityPlasmaBolt.class,
			EntityFireBolt.class, EntityDarkBolt.class, EntityLightBolt.class, EntityAnnihilatorBolt.class, EntityChargedPowerBolt.class,
			EntityChargedWaveBolt.class, EntityChargedIceBolt.class, EntityChargedPlasmaBolt.class, EntityChargedDarkBolt.class,
			EntityChargedLightBolt.class, EntityChargedAnnihilatorBolt.class, EntityMissile.class, EntitySuperMissile.class,
			EntityWavebuster.class, EntityIceSpreader.class, EntityFlamethrower.class, EntityDarkBurst.class, EntitySunBurst.class,
			EntitySonicBoom.class, EntityPhazonBeam.class, EntityBomb.class, EntityPowerBomb.class, EntityFocusBolt.class, EntityShip.class};
		// Each entity is registered with a tracking range of 80, an update frequency of 3 and
		// velocity updates sent.
		for (int i = 0; i < entities.length; i++)
		{
			// Named by the class without "Entity", e.g. "mc3.PowerBolt".
			EntityRegistry.registerModEntity(entities[i], entities[i].getSimpleName().substring(6), i, this, 80, 3, true);
		}

		// Tile entities are saved under these ids, so renaming one would stop existing blocks from
		// reloading their tile entity.
		GameRegistry.registerTileEntity(TileEntityDoor.class, "mc3:door");
		GameRegistry.registerTileEntity(TileEntityEnergyTester.class, "mc3:energytester");
		GameRegistry.registerTileEntity(TileEntityEnergyFlush.class, "mc3:energyflush");
		GameRegistry.registerTileEntity(TileEntityLightAura.class, "mc3:lightaura");
		GameRegistry.registerTileEntity(TileEntityXRay.class, "mc3:xray");
		// This registers this instance as the handler for the mod's GUI ids, which
		// getServerGuiElement and getClientGuiElement serve.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// The proxy's postInit comes before the log book entries are built.
		proxy.postInit(event);
		// After every mod's init, so their LogBookInitEvent listeners are registered.
		LogBookEntries.init();
	}

	/** Adds the commands, and the game rules the mod reads with their defaults. */
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// The commands are registered anew each time a server starts.
		event.registerServerCommand(new Freeze());
		event.registerServerCommand(new Logbook());
		event.registerServerCommand(new MC3Achievement());
		event.registerServerCommand(new MC3Win());
		event.registerServerCommand(new Refill());
		// The rules are read from the dimension 0 world.
		GameRules rules = event.getServer().func_71218_a(0).func_82736_K();
		// Each pair holds a rule name and its default value, both as strings, as game rules store
		// them.
		String[][] defaults = {{"maxenergy", "14"}, {"maxmissiles", "250"}, {"maxpowerbombs", "10"}, {"useFocus", "false"}, {"evapIce", "false"}};
		for (String[] rule : defaults)
		{
			// Only a rule the check finds missing gets its default, so a value already saved in
			// the world is kept across restarts.
			if (!rules.func_82765_e(rule[0])) rules.func_82764_b(rule[0], rule[1]);
		}
	}

	/** GUI 1: the energy tester's display. */
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		// Any id other than 1, or a position that no longer holds an energy tester, gives null.
		// The client method checks the same way, so both sides agree.
		if (id != 1 || !(world.func_147438_o(x, y, z) instanceof TileEntityEnergyTester)) return null;
		return new ContainerEnergyTester((TileEntityEnergyTester) world.func_147438_o(x, y, z));
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		if (id != 1 || !(world.func_147438_o(x, y, z) instanceof TileEntityEnergyTester)) return null;
		return new GuiEnergyTester((TileEntityEnergyTester) world.func_147438_o(x, y, z));
	}

	/** An effect that milk and other cures do not remove. */
	public static PotionEffect createEffectNoCurative(int id, int duration, int amplifier)
	{
		// Duration and amplifier are passed through unchanged.
		PotionEffect effect = new PotionEffect(id, duration, amplifier);
		// With an empty curative list no item counts as a cure, so the effect cannot be cleared
		// that way.
		effect.setCurativeItems(new ArrayList<ItemStack>());
		return effect;
	}

	/** Heals the player: health first, then the suit energy of a worn Metroid chestplate. */
	public static void addHealth(EntityPlayer player, float amount)
	{
		// The health gain is capped at the missing health. For example, with max 20, health 15 and
		// amount 8, health becomes 5 and the player returns to 20.
		float health = Math.min(amount, player.func_110138_aP() - player.func_110143_aJ());
		player.func_70606_j(player.func_110143_aJ() + health);
		ItemStack chestplate = player.func_82169_q(2);
		// Only the surplus goes to suit energy: in the example above, 8 − 5 = 3 is added when the
		// chestplate is Metroid armor. With no surplus, or with other armor, the surplus is
		// dropped.
		if (amount > health && MetroidArmorHelper.isMetroidArmor(chestplate))
			MetroidArmorHelper.setEnergy(chestplate, MetroidArmorHelper.getEnergy(chestplate) + amount - health);
	}

	/** Damage by a beam shot, credited to its shooter. */
	public static DamageSource causeBeamDamage(Entity bolt, EntityLivingBase shooter)
	{
		// The bolt is the direct cause and the shooter is the entity credited with the damage.
		return new EntityDamageSourceIndirect("mc3.beam", bolt, shooter);
	}

	/** Whether the entity holds the arm cannon (it is then drawn aiming). */
	public static boolean isHoldingBeam(EntityLivingBase entity)
	{
		ItemStack held = entity.func_70694_bm();
		// An empty hand gives null, which counts as not holding the beam.
		return held != null && held.func_77973_b() == beam;
	}

	/** Rolls the player's morph ball on by this angle. */
	public static void addBallRot(UUID player, float amount)
	{
		// A player not yet in the map starts at 0. Adding 10 then 5 gives 15; the angle keeps
		// growing and is never wrapped.
		Float rot = ballrot.get(player);
		ballrot.put(player, (rot == null ? 0 : rot) + amount);
	}

	/** The music the game plays: the credits music on the mod's credits, else null (the game's own choice). */
	@SideOnly(Side.CLIENT)
	public static MusicTicker.MusicType getMetroidMusic(Minecraft mc)
	{
		// This checks the screen currently open; any other screen, or none, gives null.
		return mc.field_71462_r instanceof GuiCredits ? MusicTicker.MusicType.CREDITS : null;
	}

	/**
	 * True when the rule holds a whole number within min and max. Otherwise the rule is set (or
	 * added) to the current value and false is returned.
	 */
	public static boolean validateGameruleInt(GameRules rules, String rule, int current, int min, int max)
	{
		// Text that is not a whole number throws NumberFormatException and falls through to the
		// reset below.
		try
		{
			int value = Integer.parseInt(rules.func_82767_a(rule));
			// Both bounds are inclusive. With min 1 and max 100, "100" passes, while "250" is
			// reset and false is returned.
			if (value >= min && value <= max) return true;
		}
		catch (NumberFormatException e)
		{
		}
		// The rule is rewritten with the caller's current value, not min, max or a default, and is
		// added if it was missing.
		rules.func_82764_b(rule, Integer.toString(current));
		return false;
	}

	/** The rule as a whole number kept within min and max, or def when it holds none. */
	public static int getGameruleIntBounded(GameRules rules, String rule, int def, int min, int max)
	{
		try
		{
			// The value is clamped into range. With min 1 and max 50, "200" gives 50 and "-3"
			// gives 1.
			return Math.max(min, Math.min(max, Integer.parseInt(rules.func_82767_a(rule))));
		}
		catch (NumberFormatException e)
		{
			// Only text that is not a number reaches here, and def is returned as given, without
			// clamping.
			return def;
		}
	}
}
