package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.api.data.Potions;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;

/**
 * The power suit: piece and set effects, suit conversions, ability upgrades and their moves, suit
 * energy and nether heat, driven from the console as a player would.
 */
@RunWith(LaunchRunner.class)
public class SuitTest
{
	/**
	 * Listed in armour-slot order, 0 to 3, so PIECES[i] is the piece for slot i. wear() and the
	 * conversion checks both depend on this order.
	 */
	private static final String[] PIECES = {"boots", "leggings", "chestplate", "helmet"};

	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	private static ItemStack stack(String name)
	{
		// Each call makes a new stack, so tests compare pieces by their item with assertSame,
		// never by the stack itself.
		return new ItemStack((Item) Item.field_150901_e.func_82594_a("mc3:" + name));
	}

	/** Puts on the four pieces of the suit, e.g. "power" (boots, leggings, chestplate, helmet). */
	private static void wear(String suit)
	{
		// Replaces all four armour slots with new pieces, so any upgrades on the pieces worn
		// before are gone.
		for (int i = 0; i < 4; i++)
			player().field_71071_by.field_70460_b[i] = stack(suit + "suit" + PIECES[i]);
	}

	/** What the last use printed. */
	private static String out;

	/** Right-clicks the item from slot 0 and returns what is left there. */
	private static ItemStack use(String name)
	{
		// The item always goes to slot 0 and slot 0 is selected, so "use" acts on it. A null
		// return means the item was used up, and a stack back means it was refused.
		player().field_71071_by.field_70462_a[0] = stack(name);
		Main.exec("select 0");
		out = Main.exec("use");
		return player().field_71071_by.field_70462_a[0];
	}

	private static boolean has(int slot, String upgrade)
	{
		ItemStack piece = player().func_82169_q(slot);
		// The cast fails for a piece whose item is not an IMetroidArmor, so only ask about worn
		// suit pieces.
		return ((IMetroidArmor) piece.func_77973_b()).hasUpgrade(piece, upgrade);
	}

	/** The amplifier of the player's effect, -1 without it. */
	private static int amplifier(int potion)
	{
		// Amplifier 0 is level I, which leaves -1 free to mean the effect is absent.
		return player().func_82165_m(potion) ? player().func_70660_b(Potion.field_76425_a[potion]).func_76458_c() : -1;
	}

	/** Sprints a tick, then jumps while sprinting, for a few ticks in the air. */
	private static void sprintJump()
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Sprint is held for one tick before jump so the jump starts from a sprint. Both keys are
		// let go and one more tick is run so the next step starts from rest.
		mc.setKeyHeld(mc.field_71474_y.field_151444_V, true);
		Main.tick();
		mc.setKeyHeld(mc.field_71474_y.field_74314_A, true);
		for (int i = 0; i < 3; i++)
			Main.tick();
		mc.setKeyHeld(mc.field_71474_y.field_74314_A, false);
		mc.setKeyHeld(mc.field_71474_y.field_151444_V, false);
		Main.tick();
	}

	/** The highest the player gets in that many ticks. */
	private static double peak(int ticks)
	{
		// Starts at 0, below the ground at y 4 that the tests stand on, so the first tick always
		// sets it.
		double y = 0;
		for (int i = 0; i < ticks; i++)
		{
			Main.tick();
			y = Math.max(y, player().field_70163_u);
		}
		return y;
	}

	private static Entity spawnNextToPlayer()
	{
		// Half a block beside the player at 0.5 4 0.5, close enough to be touched by a screw
		// attack or a speed boost.
		Main.exec("spawn Enderman 1.0 4 0.5");
		// Entities already marked dead are skipped, so an enderman removed by an earlier test is
		// never returned.
		for (Object o : player().field_70170_p.field_72996_f)
			if ("Enderman".equals(EntityList.func_75621_b((Entity) o)) && !((Entity) o).field_70128_L)
				return (Entity) o;
		throw new AssertionError("no enderman");
	}

	@Before
	public void reset()
	{
		EntityPlayerMP player = player();
		// netherHeat leaves the player in dimension -1, so the next test first moves back to
		// dimension 0.
		if (player.field_71093_bK != 0)
			Main.exec("tp 0.5 4 0.5 0");
		// Read again, since the move between dimensions may have replaced the player object.
		player = player();
		Arrays.fill(player.field_71071_by.field_70460_b, null);
		Arrays.fill(player.field_71071_by.field_70462_a, null);
		// Morph, screw and boost stay on the player data from test to test, so they are cleared
		// here.
		MC3DataPlayer data = MC3DataPlayer.get(player);
		data.morph = false;
		data.screw = false;
		data.boost = 0;
		player.func_70066_B();
		Main.exec("tp 0.5 4 0.5");
		// The 25 ticks let the player land and are more than the 21 that setBonuses needs for a
		// removed set's effects to lapse.
		Main.exec("tick 25");
		// Health is restored after the ticks, so damage taken while settling does not carry into
		// the test.
		player().func_70606_j(20F);
	}

	/** Single pieces give jump boost (boots) and water breathing (helmet), and no set bonus. */
	@Test
	public void pieceEffects()
	{
		player().field_71071_by.field_70460_b[0] = stack("variasuitboots");
		player().field_71071_by.field_70460_b[3] = stack("variasuithelmet");
		Main.exec("tick");
		assertEquals(0, amplifier(8));
		assertEquals(0, amplifier(13));
		// Two varia pieces are not a set, so there is no varia effect.
		assertEquals(-1, amplifier(Potions.variaid));
		((IMetroidArmor) player().func_82169_q(0).func_77973_b()).applyUpgrade(player().func_82169_q(0), "highjump");
		Main.exec("tick");
		// highjump raises the boots' effect from amplifier 0 to 4.
		assertEquals(4, amplifier(8));
	}

	/** The boots alone cancel fall damage. */
	@Test
	public void bootsCancelFallDamage()
	{
		// A 20-block drop onto ground at y 4 hurts without boots. 40 ticks is enough to land.
		Main.exec("tp 0.5 24 0.5");
		Main.exec("tick 40");
		assertTrue(player().func_110143_aJ() < 20F);
		player().func_70606_j(20F);
		player().field_71071_by.field_70460_b[0] = stack("powersuitboots");
		Main.exec("tp 0.5 24 0.5");
		Main.exec("tick 40");
		// Checks that the player has landed, so full health means the fall was cancelled, not
		// still under way.
		assertEquals(4.0, player().field_70163_u, 0.01);
		assertEquals(20F, player().func_110143_aJ(), 0F);
	}

	/** Each full suit gives the effects of its flags; a mixed-in piece drops the bonus. */
	@Test
	public void setBonuses()
	{
		wear("phazon");
		Main.exec("tick");
		assertEquals(0, amplifier(Potions.variaid));
		assertEquals(0, amplifier(Potions.gravityid));
		assertEquals(1, amplifier(12));
		assertEquals(0, amplifier(Potions.phazonresistanceid));
		wear("ped");
		// The gravity effect left from the phazon set needs 21 ticks to lapse. The ped set holds
		// phazon resistance at amplifier 1 where phazon had 0.
		Main.exec("tick 21");
		assertEquals(1, amplifier(Potions.phazonresistanceid));
		assertEquals(-1, amplifier(Potions.gravityid));
		wear("varia");
		// One power helmet breaks the varia set, so after 21 ticks none of its effects remain.
		player().field_71071_by.field_70460_b[3] = stack("powersuithelmet");
		Main.exec("tick 21");
		assertEquals(-1, amplifier(Potions.variaid));
		assertEquals(-1, amplifier(Potions.phazonresistanceid));
	}

	/** A full power suit unlocks its entry and achievement, then each conversion the next. */
	@Test
	public void conversionsAndAchievements()
	{
		Main.exec("/mc3achievement chozo");
		wear("power");
		assertTrue(Main.exec("tick").contains("[achievement] achievement.powersuit"));
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.suits.power"));
		// Tanks and a boots upgrade are set first so the end can check that three conversions
		// carry both over.
		MetroidArmorHelper.setEnergyTanks(player().func_82169_q(2), 3);
		((IMetroidArmor) player().func_82169_q(0).func_77973_b()).applyUpgrade(player().func_82169_q(0), "spacejump");
		// Each upgrade turns the whole previous suit into the next one: power to varia, varia to
		// gravity, gravity to phazon.
		String[][] steps = {{"varia", "variaupgrade"}, {"gravity", "gravityupgrade"}, {"phazon", "phazonupgrade"}};
		for (String[] step : steps)
		{
			assertNull(use(step[1]));
			for (int i = 0; i < 4; i++)
				assertSame(stack(step[0] + "suit" + PIECES[i]).func_77973_b(), player().func_82169_q(i).func_77973_b());
			assertTrue(out, out.contains("[achievement] achievement." + step[0]));
			assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.suits." + step[0]));
		}
		assertEquals(3, MetroidArmorHelper.getEnergyTanks(player().func_82169_q(2)));
		assertTrue(has(0, "spacejump"));
		// The dark and ped upgrades also take a varia suit, not only the suit before them in the
		// chain.
		wear("varia");
		assertNull(use("darksuitupgrade"));
		assertSame(stack("darksuithelmet").func_77973_b(), player().func_82169_q(3).func_77973_b());
		wear("varia");
		assertNull(use("pedupgrade"));
		assertSame(stack("pedsuitchestplate").func_77973_b(), player().func_82169_q(2).func_77973_b());
	}

	/** A conversion needs all four pieces of the previous suit. */
	@Test
	public void conversionNeedsWholeSuit()
	{
		wear("power");
		// One varia piece in a power suit blocks the varia upgrade, and the item is handed back.
		player().field_71071_by.field_70460_b[1] = stack("variasuitleggings");
		assertTrue(use("variaupgrade") != null);
		assertSame(stack("powersuithelmet").func_77973_b(), player().func_82169_q(3).func_77973_b());
		wear("gravity");
		assertTrue(use("pedupgrade") != null);
		assertSame(stack("gravitysuithelmet").func_77973_b(), player().func_82169_q(3).func_77973_b());
	}

	/** Each ability item upgrades its own piece, once; without a Metroid piece it is kept. */
	@Test
	public void abilityUpgrades()
	{
		assertTrue(use("spacejump") != null);
		wear("power");
		// Each row holds the item, the armour slot it upgrades and the upgrade name. A second use
		// of the same item must be refused.
		Object[][] items = {{"nightvisionvisor", 3, "nightvision"}, {"thermalvisor", 3, "thermal"}, {"xrayvisor", 3, "xray"},
			{"echovisor", 3, "echo"}, {"spacejump", 0, "spacejump"}, {"speedbooster", 0, "booster"},
			{"springball", 0, "springball"}, {"screwattack", 2, "screwattack"}};
		for (Object[] item : items)
		{
			assertNull(use((String) item[0]));
			assertTrue((String) item[0], has((Integer) item[1], (String) item[2]));
			assertTrue(use((String) item[0]) != null);
		}
		// Upgrades land only on their own piece.
		assertFalse(has(0, "nightvision"));
		assertFalse(has(3, "spacejump"));
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.upgrades.xrayvisor"));
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.morphball.springball"));
		// Unlike the other abilities, the morph ball goes onto all four pieces.
		assertNull(use("morphball"));
		for (int i = 0; i < 4; i++)
			assertTrue(has(i, "morphball"));
		// New pieces, so omniupgrade is tested on a bare suit. It applies several upgrades at
		// once, and a second use is refused.
		wear("power");
		assertNull(use("omniupgrade"));
		assertTrue(has(0, "highjump") && has(2, "screwattack") && has(3, "echo") && has(1, "morphball"));
		assertTrue(use("omniupgrade") != null);
	}

	/** The morph-ball key rolls up a suit with the morph ball; jumping needs the spring ball. */
	@Test
	public void morphBallAndSpringBall()
	{
		wear("power");
		// The morph ball is applied under a varia helmet. That helmet is then swapped for a bare
		// power one, so one piece lacks it and the key does nothing.
		player().field_71071_by.field_70460_b[3] = stack("variasuithelmet");
		use("morphball");
		player().field_71071_by.field_70460_b[3] = stack("powersuithelmet");
		Main.exec("key morphball");
		assertFalse(MC3DataPlayer.get(player()).morph);
		use("morphball");
		Main.exec("key morphball");
		Main.exec("tick");
		assertTrue(MC3DataPlayer.get(player()).morph);
		// The value is 0.8 while rolled up and 1.8 once unrolled.
		assertEquals(0.8F, player().field_70131_O, 0.001F);
		// The client's copy of the player data must show the morph too, not only the server's.
		assertTrue(MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).morph);
		Main.exec("key jump");
		// Without the spring ball the peak stays at the ground height of 4.
		assertEquals(4.0, peak(10), 0.001);
		use("springball");
		Main.exec("key jump");
		assertTrue(peak(10) > 4.5);
		// Gives the player time to land before unrolling.
		Main.exec("tick 20");
		Main.exec("key morphball");
		Main.exec("tick");
		assertFalse(MC3DataPlayer.get(player()).morph);
		assertEquals(1.8F, player().field_70131_O, 0.001F);
		// Rolling up again and then swapping in new leggings that lack the morph ball unrolls the
		// player on the next tick.
		Main.exec("key morphball");
		Main.exec("tick");
		player().field_71071_by.field_70460_b[1] = stack("powersuitleggings");
		Main.exec("tick");
		assertFalse(MC3DataPlayer.get(player()).morph);
	}

	/** A second jump in mid-air only with the space-jump boots. */
	@Test
	public void spaceJump()
	{
		wear("power");
		// Jump, then press jump again two ticks later in mid-air. Without the upgrade the second
		// press does nothing, which gives the single-jump peak.
		Main.exec("key jump");
		Main.exec("tick 2");
		Main.exec("key jump");
		double single = peak(20);
		// Lets the player land before the second attempt.
		Main.exec("tick 20");
		use("spacejump");
		Main.exec("key jump");
		Main.exec("tick 2");
		Main.exec("key jump");
		assertTrue(peak(20) > single + 0.5);
	}

	/** A sprint-jump with the screw attack hits what it touches; without it nothing happens. */
	@Test
	public void screwAttack()
	{
		wear("power");
		Entity target = spawnNextToPlayer();
		sprintJump();
		assertEquals(40F, ((EntityLivingBase) target).func_110143_aJ(), 0F);
		Main.exec("tick 20");
		use("screwattack");
		// Back to the start, since the first sprint-jump carried the player away from the target.
		Main.exec("tp 0.5 4 0.5");
		sprintJump();
		assertTrue(((EntityLivingBase) target).func_110143_aJ() < 40F);
		Main.exec("tick 20");
		// The screw state has cleared within 20 ticks of the jump.
		assertFalse(MC3DataPlayer.get(player()).screw);
		target.func_70106_y();
	}

	/** After 100 ticks of sprinting the speed booster gives Speed V and hits what it touches. */
	@Test
	public void speedBooster()
	{
		wear("power");
		use("speedbooster");
		Entity target = spawnNextToPlayer();
		// 95 ticks of sprinting is short of the 100 the booster needs, so there is no effect and
		// no hit yet.
		Main.exec("key sprint 95");
		assertEquals(-1, amplifier(1));
		assertEquals(40F, ((EntityLivingBase) target).func_110143_aJ(), 0F);
		Main.exec("key sprint 105");
		// Amplifier 4 is level V.
		assertEquals(4, amplifier(1));
		assertTrue(((EntityLivingBase) target).func_110143_aJ() < 40F);
		target.func_70106_y();
	}

	/** Nether heat hurts a power suit, its energy tanks take it first; varia protects. */
	@Test
	public void netherHeat()
	{
		wear("power");
		// The fourth tp argument is the dimension, as reset() also uses it.
		Main.exec("tp 0.5 4 0.5 -1");
		Main.exec("tick 30");
		assertTrue(player().func_110143_aJ() < 20F);
		player().func_70606_j(20F);
		// With a tank on the suit, the heat drains suit energy while health stays full.
		assertNull(use("energytank"));
		Main.exec("tick 30");
		assertEquals(20F, player().func_110143_aJ(), 0F);
		assertTrue(MetroidArmorHelper.getEnergy(player().func_82169_q(2)) < 20F);
		player().func_70015_d(5);
		wear("varia");
		Main.exec("tick 2");
		assertFalse(player().func_70027_ad());
		// Health is kept below full so that any heat damage under varia would show.
		player().func_70606_j(15F);
		Main.exec("tick 30");
		assertEquals(15F, player().func_110143_aJ(), 0F);
	}

	/** Under the gravity suit's effect water no longer holds the player. */
	@Test
	public void gravitySuitIgnoresWater()
	{
		// Water at the player's feet. It is set back to air at the end because every test stands
		// on this spot.
		Main.exec("setblock 0 4 0 minecraft:water");
		Main.exec("tick 2");
		assertTrue(player().func_70090_H());
		wear("gravity");
		Main.exec("tick 2");
		assertFalse(player().func_70090_H());
		Main.exec("setblock 0 4 0 minecraft:air");
	}

	/** Energy pickups heal first, the rest goes to the suit energy, never past its tanks. */
	@Test
	public void energyPickups()
	{
		wear("power");
		ItemStack chest = player().func_82169_q(2);
		MetroidArmorHelper.setEnergyTanks(chest, 1);
		// From 19 health the small pickup heals to 20, and suit energy ends at 1.
		player().func_70606_j(19F);
		assertNull(use("smallenergy"));
		assertEquals(20F, player().func_110143_aJ(), 0F);
		assertEquals(1F, MetroidArmorHelper.getEnergy(player().func_82169_q(2)), 0F);
		// A large pickup adds 10, taking energy from 1 to 11.
		use("largeenergy");
		assertEquals(11F, MetroidArmorHelper.getEnergy(player().func_82169_q(2)), 0F);
		// A second large pickup would give 21 but stops at 20, the cap for one tank.
		use("largeenergy");
		assertEquals(20F, MetroidArmorHelper.getEnergy(player().func_82169_q(2)), 0F);
		// With 4 health and no suit energy, the ultra pickup fills both to 20.
		player().func_70606_j(4F);
		MetroidArmorHelper.setEnergy(player().func_82169_q(2), 0F);
		use("ultraenergy");
		assertEquals(20F, player().func_110143_aJ(), 0F);
		assertEquals(20F, MetroidArmorHelper.getEnergy(player().func_82169_q(2)), 0F);
	}

	/** Energy tanks stop at the gamerule maxenergy; each one fills the energy. */
	@Test
	public void energyTankCap()
	{
		assertTrue(use("energytank") != null);
		wear("power");
		// Caps the tanks at 2. The tick lets the rule take effect before the tanks are used.
		Main.exec("/gamerule maxenergy 2");
		Main.exec("tick");
		// The first tank is taken. Energy is then set to 5 and the second tank fills it to 40, two
		// tanks of 20.
		assertNull(use("energytank"));
		MetroidArmorHelper.setEnergy(player().func_82169_q(2), 5F);
		assertNull(use("energytank"));
		assertEquals(40F, MetroidArmorHelper.getEnergy(player().func_82169_q(2)), 0F);
		assertTrue(use("energytank") != null);
		assertEquals(2, MetroidArmorHelper.getEnergyTanks(player().func_82169_q(2)));
		assertEquals(2, MetroidArmorHelper.maxEnergy);
		// Set back to 14 so later tests are not capped at 2 tanks.
		Main.exec("/gamerule maxenergy 14");
		Main.exec("tick");
	}
}
