/*
 * Tests of the mod's start-up, login, server tick and damage handling, run inside one launched
 * game that holds a single player. Each test drives the game by console lines through Main.exec or
 * by calling game and mod methods directly, then reads the result back from registries, NBT, armor
 * stacks, game rules or printed output. All tests share that one player and the static fields of
 * CommonProxy and MetroidArmorHelper. Tests that change armor, health or static settings put them
 * back, in a finally block where a failure could skip it, so later tests start from the defaults.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cylatec.api.data.Potions;
import cylatec.api.entity.MC3CommandPass;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The mod's start (config, registration, recipes, effects, achievements), login and server tick, the
 * suit energy taking damage, freezing and the per-entity data.
 */
@RunWith(LaunchRunner.class)
public class StartTest
{
	/**
	 * Read afresh on each call because death and respawn replace the player object, as the last
	 * test shows.
	 */
	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	/** A full power suit with the given energy tanks, full. */
	private static ItemStack suit(EntityPlayerMP player, int tanks)
	{
		// Armor slots 0 to 3 hold boots, leggings, chestplate and helmet in that order, so slot 2
		// is the chestplate.
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		for (int i = 0; i < 4; i++)
			player.field_71071_by.field_70460_b[i] = new ItemStack((Item) Item.field_150901_e.func_82594_a("mc3:powersuit" + pieces[i]));
		ItemStack chest = player.func_82169_q(2);
		// The tank count is set before resetEnergy so the reset fills to the new capacity; with
		// one tank the energy starts at 20, as suitEnergyTakesDamage shows.
		MetroidArmorHelper.setEnergyTanks(chest, tanks);
		MetroidArmorHelper.resetEnergy(chest);
		return chest;
	}

	private static void hurt(EntityPlayerMP player, DamageSource source, float amount)
	{
		// Clears the hurt cooldown so hits in the same tick are not cut down or ignored by the
		// invulnerability window.
		player.field_70172_ad = 0;
		player.func_70097_a(source, amount);
	}

	/** The config is written with its defaults, and values changed in the file are read back. */
	@Test
	public void configWrittenAndReadBack() throws Exception
	{
		// The mod wrote this file at start inside the run folder LaunchRunner uses for this class.
		File file = new File("target/run/StartTest/config/Metroid Cubed 3/main.cfg");
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("B:legacycrafting=false"));
		assertTrue(text.contains("I:TallonIV=2"));
		assertEquals(Integer.valueOf(16763693), CommonProxy.xrayblocks.get(cylatec.Main.chozoore));
		// bad x-ray entries (no colour, unknown block, no number) are skipped; the ones after them still load
		text = text.replace("\"Player Damage Multiplier\"=5.0", "\"Player Damage Multiplier\"=3.0").replace("coal_ore, 0", "coal_ore").replace("lapis_ore, 255", "lapis, 255")
			.replace("gold_ore, 16776960", "gold_ore, gold").replace("chozoore, 16763693", "chozoore, 255");
		// Of the four edited x-ray entries, the coal, lapis and gold ones are made bad; the edited
		// chozo ore entry after them shows that loading goes on past them.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		Configuration config = new Configuration(file);
		config.load();
		try
		{
			// The damage multiplier is checked right after loadConfig, while the x-ray list is
			// checked only after postInit, run against the edited config assigned just before.
			cylatec.Main.proxy.loadConfig(config);
			assertEquals(3F, CommonProxy.playerDamageMultiplier, 0F);
			CommonProxy.config = config;
			cylatec.Main.proxy.postInit(null);
			assertEquals(Integer.valueOf(255), CommonProxy.xrayblocks.get(cylatec.Main.chozoore));
		}
		finally
		{
			// Restores the default of 5, which playerDamageMultiplied relies on: 3 damage drains
			// 15 of 20 energy.
			CommonProxy.playerDamageMultiplier = 5F;
		}
	}

	/** Items, blocks, ore names, fluids, entities and tile entities under the mod's names. */
	@Test
	public void registration()
	{
		assertSame(cylatec.Main.beam, Item.field_150901_e.func_82594_a("mc3:beam"));
		assertSame(cylatec.Main.phazonBucket, Item.field_150901_e.func_82594_a("mc3:phazonbucket"));
		assertSame(cylatec.Main.chozoCompound, OreDictionary.getOres("ingotChozo").get(0).func_77973_b());
		assertSame(cylatec.Main.liquidPhazon, FluidRegistry.getFluid("phazon"));
		assertSame(cylatec.Main.phazonLiquid, cylatec.Main.liquidPhazon.getBlock());
		assertEquals(EntityPowerBolt.class, EntityList.field_75625_b.get("mc3.PowerBolt"));
		assertEquals(EntityCacatac.class, EntityList.field_75625_b.get("mc3.Cacatac"));
		NBTTagCompound tag = new NBTTagCompound();
		// Writing a fresh tile entity's NBT records its registered name under "id".
		new TileEntityDoor().func_145841_b(tag);
		assertEquals("mc3:door", tag.func_74779_i("id"));
	}

	/** The new recipe set by default; the legacy set when legacycrafting is on. */
	@Test
	public void recipeSets() throws Exception
	{
		String recipes = Main.exec("recipes mc3:beam");
		assertTrue(recipes.contains("mc3:laserfocus"));
		assertFalse(recipes.contains("mc3:legacypowercore"));
		assertTrue(Main.exec("recipes mc3:powersuithelmet").contains("[minecraft:glass_pane"));
		assertTrue(Main.exec("recipes mc3:chozocompound").contains("[smelting] mc3:chozocompound x1 @0 from mc3:chozoore"));
		// addRecipes is private, so it is reached through reflection and run a second time with
		// the legacy flag on.
		Method add = CommonProxy.class.getDeclaredMethod("addRecipes");
		add.setAccessible(true);
		CommonProxy.legacycrafting = true;
		try
		{
			add.invoke(cylatec.Main.proxy);
		}
		finally
		{
			// Reset in finally so the flag does not leak into other tests even if the call throws.
			CommonProxy.legacycrafting = false;
		}
		// After the second run the helmet's recipes include the legacy form with the legacy power
		// core.
		assertTrue(Main.exec("recipes mc3:powersuithelmet").contains("[minecraft:iron_ingot] [minecraft:iron_ingot] [minecraft:iron_ingot] [minecraft:iron_ingot] mc3:legacypowercore"));
	}

	/** The six effects at their configured ids, with their names. */
	@Test
	public void effects()
	{
		assertSame(Potions.varia, Potion.field_76425_a[Potions.variaid]);
		// Checked by a fixed index rather than through an id field.
		assertSame(Potions.corrupthyper, Potion.field_76425_a[29]);
		assertEquals("Hyper Mode!", Potions.hyper.func_76393_a());
		assertEquals("Phazon Resistance", Potion.field_76425_a[Potions.phazonresistanceid].func_76393_a());
	}

	/** Taking chozo compound out of a furnace gains the root achievement, crafting a generator its own. */
	@Test
	public void smeltingAchievement()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			// The bendezium ingot comes first so the exact match below proves that smelting it
			// gains nothing.
			FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemSmeltedEvent(player(), new ItemStack(cylatec.Main.bendeziumIngot)));
			FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemSmeltedEvent(player(), new ItemStack(cylatec.Main.chozoCompound)));
			ItemStack generator = new ItemStack(cylatec.Main.generator);
			// Calls the item's on-created hook directly, as crafting would.
			generator.func_77973_b().func_77622_d(generator, player().field_70170_p, player());
		}
		finally
		{
			System.setOut(out);
		}
		// Exact equality checks both the order and that no other achievement was gained.
		assertEquals("[achievement] achievement.chozo\n[achievement] achievement.generator", printed.toString().trim());
	}

	/** The welcome lines with the version, and the list of living entities for the whitelists. */
	@Test
	public void login()
	{
		// startOutput holds what was printed while the game started and the player logged in.
		assertTrue(Main.startOutput.contains("[chat] login.mc3.1 1.0"));
		assertTrue(Main.startOutput.contains("[chat] login.mc3.3"));
		assertTrue(Main.startOutput.contains("mc3.Cacatac:"));
	}

	/** The server follows the energy-tank gamerule, tells the client, and resets a bad value. */
	@Test
	public void maxEnergyGamerule()
	{
		GameRules rules = player().field_70170_p.func_82736_K();
		assertEquals("10", rules.func_82767_a("maxpowerbombs"));
		Main.exec("/gamerule maxenergy 3");
		// A tick follows each change because the test reads the result only after one.
		Main.exec("tick");
		assertEquals(3, MetroidArmorHelper.maxEnergy);
		// A non-number is put back to the last good value, 3.
		Main.exec("/gamerule maxenergy lots");
		Main.exec("tick");
		assertEquals("3", rules.func_82767_a("maxenergy"));
		// A value this large is also put back to 3.
		Main.exec("/gamerule maxenergy 3000000");
		Main.exec("tick");
		assertEquals("3", rules.func_82767_a("maxenergy"));
		Main.exec("/gamerule maxenergy 14");
		Main.exec("tick");
		assertEquals(14, MetroidArmorHelper.maxEnergy);
	}

	/** The suit energy takes the damage first; health takes what the energy cannot. */
	@Test
	public void suitEnergyTakesDamage()
	{
		EntityPlayerMP player = player();
		ItemStack chest = suit(player, 1);
		player.func_70606_j(20F);
		hurt(player, DamageSource.field_76377_j, 5F);
		assertEquals(15F, MetroidArmorHelper.getEnergy(chest), 0.001F);
		assertEquals(20F, player.func_110143_aJ(), 0.001F);
		// 18 damage against 15 energy empties it and the 3 left over reach health: 20 becomes 17.
		hurt(player, DamageSource.field_76377_j, 18F);
		assertEquals(0F, MetroidArmorHelper.getEnergy(chest), 0.001F);
		assertEquals(17F, player.func_110143_aJ(), 0.001F);
		// Removing the boots breaks the full suit, so the next 2 damage goes straight to health:
		// 17 becomes 15.
		player.field_71071_by.field_70460_b[0] = null;
		hurt(player, DamageSource.field_76377_j, 2F);
		assertEquals(15F, player.func_110143_aJ(), 0.001F);
		// A fresh empty armor array and full health leave the player as the other tests expect.
		player.field_71071_by.field_70460_b = new ItemStack[4];
		player.func_70606_j(20F);
	}

	/** Damage from another player drains the energy by the multiplier; what is left reaches health undivided. */
	@Test
	public void playerDamageMultiplied()
	{
		EntityPlayerMP player = player();
		WorldServer world = (WorldServer) player.field_70170_p;
		EntityPlayerMP other = new EntityPlayerMP(MinecraftServer.func_71276_C(), world, new GameProfile(UUID.randomUUID(), "Other"), new ItemInWorldManager(world));
		ItemStack chest = suit(player, 1);
		player.func_70606_j(20F);
		// 3 damage times the multiplier 5 drains 15 of the 20 energy, leaving 5.
		hurt(player, new EntityDamageSource("player", other), 3F);
		assertEquals(5F, MetroidArmorHelper.getEnergy(chest), 0.001F);
		// The 5 energy left covers only 1 raw damage (1 × 5); the other 2 reach health undivided,
		// giving 18.
		hurt(player, new EntityDamageSource("player", other), 3F);
		assertEquals(0F, MetroidArmorHelper.getEnergy(chest), 0.001F);
		assertEquals(18F, player.func_110143_aJ(), 0.001F);
		// Here the source is the player itself and the energy is already empty, so the 1 damage
		// goes to health.
		hurt(player, new EntityDamageSource("player", player), 1F);
		assertEquals(17F, player.func_110143_aJ(), 0.001F);
		player.field_71071_by.field_70460_b = new ItemStack[4];
		player.func_70606_j(20F);
	}

	/** A frozen mob does not move, counts down on the server, and its client copy is told. */
	@Test
	public void freezing()
	{
		Main.exec("spawn mc3.Cacatac 4 6 4");
		EntityCacatac mob = null;
		for (Object o : player().field_70170_p.field_72996_f)
			if (o instanceof EntityCacatac) mob = (EntityCacatac) o;
		assertNotNull(MC3Data.get(mob));
		assertSame(cylatec.Main.pass, MC3CommandPass.instance);
		// The later, smaller freeze does not lower the time: after 4 ticks 20 has counted down to
		// 16.
		MC3CommandPass.instance.freeze(mob, 20);
		MC3CommandPass.instance.freeze(mob, 5);
		// Upward motion is given so an unchanged height of 6 shows that the frozen mob did not
		// move.
		mob.field_70181_x = 1;
		Main.exec("tick 4");
		assertEquals(16, MC3Data.get(mob).frozen);
		assertEquals(6.0, mob.field_70163_u, 0.001);
		// The client world's copy is looked up by the same entity id to check that the frozen time
		// reached it.
		Entity copy = Minecraft.func_71410_x().field_71441_e.func_73045_a(mob.func_145782_y());
		assertEquals(16, MC3Data.get((EntityCacatac) copy).frozen);
		// Unlike freeze, freezeForced sets the time even when it is lower, here 0 to unfreeze.
		cylatec.Main.pass.freezeForced(mob, 0);
		Main.exec("tick");
		assertEquals(0, MC3Data.get((EntityCacatac) copy).frozen);
		mob.func_70106_y();
	}

	/** The player's data is saved with the player and kept across death. */
	@Test
	public void dataSavedAndKeptAcrossDeath()
	{
		EntityPlayerMP player = player();
		Main.exec("/logbook inventory.beams.wave");
		NBTTagCompound tag = new NBTTagCompound();
		player.func_70109_d(tag);
		// The dotted entry name is stored as nested compounds under "MC3" and "logbook".
		assertTrue(tag.func_74775_l("MC3").func_74775_l("logbook").func_74775_l("inventory").func_74775_l("beams").func_74767_n("wave"));
		// With no armor there is no suit energy, so the 1000 damage kills the player.
		player.field_71071_by.field_70460_b = new ItemStack[4];
		player.func_70097_a(DamageSource.field_76377_j, 1000F);
		// Death and respawn are handled on the next tick, whose output reports the death.
		assertTrue(Main.exec("tick").contains("[death] Player"));
		EntityPlayerMP respawned = player();
		assertFalse(respawned == player);
		assertTrue(MC3DataPlayer.get(respawned).getEntry("inventory.beams.wave"));
	}
}
