/*
 * Drives the arm cannon through console lines and client ticks the way a player would, then checks
 * entities, health, ammunition and player data on the server. Each test starts from `reset`, which
 * clears mobs, inventory, effects, per-player data, the shared static
 * `MetroidTickHandler.cooldown` and the creative flags, then gives the beam in slot 0 and selects
 * it. Shots are counted with `all`, which matches exact classes only. Tests that change shared
 * static or world state, such as `ClientProxy.beamSwap`, gamerules or placed blocks, set it back
 * themselves or rely on `reset` to do so.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.api.data.Potions;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.ClientProxy;
import cylatec.client.KeyBindingsMetroid;
import cylatec.entity.projectile.*;
import cylatec.items.Beam;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * The arm cannon as a player uses it: keys and the use button over client ticks, the result read
 * back on the server.
 */
@RunWith(LaunchRunner.class)
public class WeaponTest
{
	/**
	 * The index is the beam's mode number: `mode` writes it as the item damage and unlocks the
	 * upgrade of that name. The `exact` and `shots` arrays in the first test, and the 3 expected
	 * for plasma on the wheel, depend on this order.
	 */
	private static final String[] BEAMS = {"powerbeam", "wavebeam", "icebeam", "plasmabeam", "darkbeam", "lightbeam", "annihilatorbeam"};

	/**
	 * Runs the lines in order and joins their printed output, so a caller can search one string
	 * for chat, death or other tagged lines from any step. With no lines it returns an empty
	 * string.
	 */
	private static String exec(String... lines)
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(net.minecraft.client.main.Main.exec(line));
		return out.toString();
	}

	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	private static World world()
	{
		return player().field_70170_p;
	}

	private static ItemStack beam()
	{
		return player().field_71071_by.func_70301_a(0);
	}

	/** The live entities of exactly that class in the player's server world. */
	private static <T> List<T> all(Class<T> type)
	{
		// The classes are compared with `==`, so an instance of a subclass is not counted under
		// its superclass. Entities whose `field_70128_L` flag is set are skipped even while they
		// are still in the list.
		List<T> list = new ArrayList<T>();
		for (Object o : world().field_72996_f)
			if (o.getClass() == type && !((Entity) o).field_70128_L)
				list.add(type.cast(o));
		return list;
	}

	/** An enderman (40 health) straight ahead of the player, z blocks on. */
	private static EntityLivingBase target(double z)
	{
		// The mob spawns at x 0.5, y 4, z blocks in front of the player standing at 0.5 4 0.5
		// after `reset`. The newest enderman is assumed to be last in the world list. If none
		// spawned, `get(-1)` throws.
		exec("spawn Enderman 0.5 4 " + z);
		List<EntityEnderman> list = all(EntityEnderman.class);
		return list.get(list.size() - 1);
	}

	private static void mode(int mode)
	{
		// The damage value alone is not enough; the matching upgrade is unlocked as well, so the
		// selected mode is one the beam owns.
		beam().func_77964_b(mode);
		Beam.setUpgrade(beam(), true, BEAMS[mode]);
		exec("");
	}

	/** Holds the use button, presses the missile key on the last tick, lets both go. */
	private static void chargeAndMissile(int ticks)
	{
		// The use button stays held for `ticks` client ticks, then the missile key is held for one
		// more tick and let go. The use button is still down afterwards, so callers must end with
		// `release`.
		Minecraft mc = Minecraft.func_71410_x();
		mc.setKeyHeld(mc.field_71474_y.field_74313_G, true);
		for (int i = 0; i < ticks; i++)
			net.minecraft.client.main.Main.tick();
		mc.setKeyHeld(KeyBindingsMetroid.missile, true);
		net.minecraft.client.main.Main.tick();
		mc.setKeyHeld(KeyBindingsMetroid.missile, false);
	}

	private static void release()
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The two ticks let the server handle the released button before the test reads the
		// results.
		mc.setKeyHeld(mc.field_71474_y.field_74313_G, false);
		exec("tick 2");
	}

	/** Wears the full suit of that name, every piece with the morph ball. */
	private static void suit(String suit)
	{
		for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"})
			exec("wear mc3:" + suit + "suit" + piece);
		// Every piece gets the morph ball so that the morph ball key works in the bomb tests. The
		// slots are read back through `func_82169_q(0..3)` after the console has put them on.
		for (int i = 0; i < 4; i++)
			((IMetroidArmor) player().func_82169_q(i).func_77973_b()).applyUpgrade(player().func_82169_q(i), "morphball");
		exec("tick 2");
	}

	/** Removes every entity but the player. */
	private static void clear()
	{
		for (Object o : world().field_72996_f)
			if (!(o instanceof EntityPlayer))
				((Entity) o).func_70106_y();
	}

	@Before
	public void reset()
	{
		// Shots and mobs from the previous test are removed first, so that counts from `all` start
		// at zero.
		clear();
		EntityPlayerMP player = player();
		for (int i = 0; i < 36; i++)
			player.field_71071_by.field_70462_a[i] = null;
		for (int i = 0; i < 4; i++)
			player.field_71071_by.field_70460_b[i] = null;
		for (int id : new int[] {Potions.hyperid, Potions.corrupthyperid, Potions.phazonresistanceid})
			player.func_82170_o(id);
		MC3DataPlayer.get(player).morph = false;
		MC3DataPlayer.get(player).frozen = 0;
		MC3DataPlayer.get(player).lock = null;
		// The cooldown is static and outlives a test, so a shot fired in one test would otherwise
		// hold back the first shot of the next.
		MetroidTickHandler.cooldown = 0;
		// Both the server and the client player are reset because `missileKeyFiresMissile` makes
		// both creative.
		player.field_71075_bZ.field_75098_d = Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d = false;
		// These are the spots where tests place stone or doors. Clearing them keeps a leftover
		// wall from blocking shots or lock-on.
		exec("setblock 0 5 4 minecraft:air", "setblock 0 5 6 minecraft:air", "setblock 0 4 6 minecraft:air");
		// `mobGriefing` is set back to false because the power bomb test turns it on.
		exec("tick 2", "tp 0.5 4 0.5", "look 0 0", "give mc3:beam", "select 0", "/gamerule mobGriefing false");
	}

	// a tap fires each beam's bolt, a charge its charged shot; each hurts the mob ahead, an enderman, which
	// as a dark mob takes half from the dark beam and half as much again from the annihilator
	@Test
	public void eachBeamsShotsHurtTheMob()
	{
		// Only power, dark and annihilator taps are checked for an exact amount. A 0 means the
		// test only asks that the mob was hurt at all. For example, a dark tap should leave 40 -
		// darkBeamDamage * 0.5.
		float[] exact = {CommonProxy.powerBeamDamage, 0, 0, 0, CommonProxy.darkBeamDamage * 0.5F, 0, CommonProxy.annihilatorBeamDamage * 1.5F};
		Class<?>[] shots = {EntityPowerBolt.class, EntityWaveBolt.class, EntityIceBolt.class, EntityPlasmaBolt.class, EntityDarkBolt.class, EntityLightBolt.class, EntityAnnihilatorBolt.class,
			EntityChargedPowerBolt.class, EntityChargedWaveBolt.class, EntityChargedIceBolt.class, EntityChargedPlasmaBolt.class, EntityChargedDarkBolt.class, EntityChargedLightBolt.class, EntityChargedAnnihilatorBolt.class};
		EntityLivingBase target = target(6.5);
		// Runs 0 to 6 are taps with `use 1` and runs 7 to 13 are charged shots with `use 31`, both
		// with mode `i % 7`. So run 11 is mode 4, the charged dark bolt.
		for (int i = 0; i < 14; i++)
		{
			mode(i % 7);
			// Before each shot the cooldown is cleared and the same target is restored to 40
			// health. Its `field_70172_ad` and `func_70066_B` are also reset, so the previous hit
			// does not change the next result.
			MetroidTickHandler.cooldown = 0;
			target.func_70606_j(40);
			target.field_70172_ad = 0;
			target.func_70066_B();
			exec(i < 7 ? "use 1" : "use 31", "tick 1");
			// Run 12 is mode 5, the charged light bolt, which is expected to appear as 5 entities.
			// Every other shot appears as 1.
			assertEquals(shots[i].getSimpleName(), i == 12 ? 5 : 1, all(shots[i]).size());
			exec("tick 30");
			if (i < 7 && exact[i] > 0)
				assertEquals(shots[i].getSimpleName(), 40 - exact[i], target.func_110143_aJ(), 0.01);
			else
				assertTrue(shots[i].getSimpleName(), target.func_110143_aJ() < 40);
		}
	}

	// with the client config's beam swap the attack button fires and the use button does not
	@Test
	public void beamSwapFiresWithAttack()
	{
		// The flag is static, so the `finally` block sets it back even when an assertion fails.
		ClientProxy.beamSwap = true;
		try
		{
			exec("use 1", "tick 1");
			assertEquals(0, all(EntityPowerBolt.class).size());
			exec("key attack 1", "tick 1");
			assertEquals(1, all(EntityPowerBolt.class).size());
		}
		finally
		{
			ClientProxy.beamSwap = false;
		}
	}

	@Test
	public void wheelSelectsOwnedBeam()
	{
		// Using the plasma upgrade item from slot 1 unlocks plasma on the beam in slot 0, which
		// the wheel needs for its assertions.
		exec("give mc3:plasmaupgrade", "select 1", "use 1", "select 0");
		assertTrue(Beam.hasUpgrade(beam(), "plasmabeam"));
		Minecraft mc = Minecraft.func_71410_x();
		// plasma sits at the lower right of the wheel
		mc.moveMouse(87, -50);
		exec("key attack 2");
		assertEquals(3, beam().func_77960_j());
		// ice (upper right) is not on this beam
		mc.moveMouse(87, 50);
		exec("key attack 2");
		assertEquals(3, beam().func_77960_j());
		// the centre is the power beam
		exec("key attack 2");
		assertEquals(0, beam().func_77960_j());
	}

	// the missile key fires a missile that hurts; not again within its cooldown, nor without missiles; free in creative
	@Test
	public void missileKeyFiresMissile()
	{
		// With 5 missiles, one press fires and leaves 4. A press 10 ticks later is inside the
		// cooldown, so the count stays at 4. By then the first missile has hit the target and is
		// gone.
		Beam.setUpgrade(beam(), true, "missile");
		Beam.setMissiles(beam(), 5);
		EntityLivingBase target = target(8.5);
		exec("key missile", "tick 1");
		assertEquals(1, all(EntityMissile.class).size());
		assertEquals(4, Beam.getMissiles(beam()));
		exec("key missile", "tick 10");
		assertEquals(4, Beam.getMissiles(beam()));
		assertTrue(target.func_110143_aJ() <= 40 - CommonProxy.missileDamage);
		assertEquals(0, all(EntityMissile.class).size());
		Beam.setMissiles(beam(), 0);
		exec("tick 20", "key missile", "tick 1");
		assertEquals(0, all(EntityMissile.class).size());
		// Creative must be set on both the server and the client player. The missile then fires
		// even though the count stays at 0.
		player().field_71075_bZ.field_75098_d = Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d = true;
		exec("tick 20", "key missile", "tick 1");
		assertEquals(1, all(EntityMissile.class).size());
		assertEquals(0, Beam.getMissiles(beam()));
	}

	// a beam's cooldown spaces its taps: the ice beam fires once, the power beam twice
	@Test
	public void cooldownSpacesTaps()
	{
		mode(2);
		// Two taps in the same tick: the ice cooldown lets only one through. The cooldown is
		// cleared before the power beam so that the ice shot does not block it.
		exec("use 1", "use 1", "tick 1");
		assertEquals(1, all(EntityIceBolt.class).size());
		mode(0);
		MetroidTickHandler.cooldown = 0;
		exec("use 1", "use 1", "tick 1");
		assertEquals(2, all(EntityPowerBolt.class).size());
	}

	// each one-shot combo, fired at a mob, hurts it
	@Test
	public void chargedMissileKeyFiresEachCombo()
	{
		// Both arrays are indexed by mode. Wave (1) and plasma (3) have `null` here because their
		// combos stream and are covered by the next test.
		String[] combos = {"supermissile", null, "icespreader", null, "darkburst", "sunburst", "sonicboom"};
		Class<?>[] shots = {EntitySuperMissile.class, null, EntityIceSpreader.class, null, EntityDarkBurst.class, EntitySunBurst.class, EntitySonicBoom.class};
		Beam.setUpgrade(beam(), true, "missile");
		for (int mode = 0; mode < 7; mode++)
		{
			if (combos[mode] == null)
				continue;
			mode(mode);
			Beam.setUpgrade(beam(), true, combos[mode]);
			Beam.setMaxMissiles(beam(), 10);
			Beam.setMissiles(beam(), 10);
			MetroidTickHandler.cooldown = 0;
			EntityLivingBase target = target(6.5);
			chargeAndMissile(32);
			release();
			assertEquals(combos[mode], 1, all(shots[mode]).size());
			// Each combo starts with 10 missiles. The super missile should leave 5, while every
			// other combo here should leave 0.
			assertEquals(combos[mode], mode == 0 ? 5 : 0, Beam.getMissiles(beam()));
			exec("tick 60");
			assertTrue(combos[mode], target.func_110143_aJ() < 40);
			clear();
		}
	}

	// the wavebuster and flamethrower stream while held, and hurt a mob
	@Test
	public void continuousCombosStreamWhileHeld()
	{
		String[] combos = {"wavebuster", "flamethrower"};
		Class<?>[] shots = {EntityWavebuster.class, EntityFlamethrower.class};
		for (int i = 0; i < 2; i++)
		{
			// For `i` 0 and 1 this gives modes 1 (wave) and 3 (plasma), matching the wavebuster
			// and flamethrower.
			mode(1 + 2 * i);
			Beam.setUpgrade(beam(), true, "missile");
			Beam.setUpgrade(beam(), true, combos[i]);
			Beam.setMaxMissiles(beam(), 20);
			Beam.setMissiles(beam(), 20);
			MetroidTickHandler.cooldown = 0;
			EntityLivingBase target = target(3.5);
			chargeAndMissile(32);
			// Starting from 20 missiles, the charge and missile press should leave 10, and ten
			// more held ticks should leave 8. `most` records the highest number of stream entities
			// alive at once, and it must reach 2.
			assertEquals(10, Beam.getMissiles(beam()));
			int most = 0;
			for (int t = 0; t < 10; t++)
			{
				net.minecraft.client.main.Main.tick();
				most = Math.max(most, all(shots[i]).size());
			}
			release();
			assertTrue(combos[i], most >= 2);
			assertEquals(8, Beam.getMissiles(beam()));
			assertTrue(combos[i], target.func_110143_aJ() < 40);
			clear();
		}
	}

	@Test
	public void hyperModeFiresHyperBeamAndDrainsPhazon()
	{
		suit("ped");
		// The PED suit with one tank at its reset energy is what `hyperModeNeedsPedSuitAndATank`
		// shows is needed. Entering hyper mode takes that energy down to 0 and sets the client's
		// phazon to 1.
		ItemStack chest = player().func_82169_q(2);
		MetroidArmorHelper.setEnergyTanks(chest, 1);
		MetroidArmorHelper.resetEnergy(chest);
		exec("key hypermode");
		assertTrue(player().func_70644_a(Potions.hyper));
		assertTrue(Beam.getHyper(beam()));
		assertEquals(0, MetroidArmorHelper.getEnergy(chest), 0.01);
		assertEquals(1, MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).phazon, 0.01);
		EntityLivingBase target = target(8.5);
		// Eight ticks of held use fire the hyper beam at the enderman 8.5 blocks ahead. Each shot
		// should spend some phazon.
		exec("use 8", "tick 8");
		assertTrue(target.func_110143_aJ() <= 40 - CommonProxy.hyperBeamDamage);
		float phazon = MC3DataPlayer.get(player()).phazon;
		assertTrue(phazon < 1);
		// the server takes no more than a shot's cost from the client
		cylatec.Main.network.sendToServer(new MetroidPhazonChangePacket(-1F));
		assertEquals(phazon, MC3DataPlayer.get(player()).phazon, 0);
		// once the hyper effect is gone the beam leaves hyper mode
		player().func_82170_o(Potions.hyperid);
		exec("use 2", "tick 1");
		assertFalse(Beam.getHyper(beam()));
		// After hyper mode has ended, the server is expected to hold exactly 0 phazon after this
		// packet.
		cylatec.Main.network.sendToServer(new MetroidPhazonChangePacket(-0.05F));
		assertEquals(0, MC3DataPlayer.get(player()).phazon, 0);
	}

	@Test
	public void hyperModeNeedsPedSuitAndATank()
	{
		suit("power");
		MetroidArmorHelper.setEnergyTanks(player().func_82169_q(2), 1);
		MetroidArmorHelper.resetEnergy(player().func_82169_q(2));
		exec("key hypermode");
		assertFalse(player().func_70644_a(Potions.hyper));
		suit("ped");
		MetroidArmorHelper.setEnergyTanks(player().func_82169_q(2), 1);
		// The PED suit is used here with energy set to 19 instead of reset. The press must still
		// leave neither the hyper effect nor the hyper flag on the beam.
		MetroidArmorHelper.setEnergy(player().func_82169_q(2), 19);
		exec("key hypermode");
		assertFalse(player().func_70644_a(Potions.hyper));
		assertFalse(Beam.getHyper(beam()));
	}

	// phazon left when hyper mode ends is vented; under corrupt hyper it builds up to a deadly overload
	@Test
	public void phazonVentsOrOverloads()
	{
		MC3DataPlayer.get(player()).phazon = 0.5F;
		// A two-tick hyper effect runs out within the four ticks, which should vent the 0.5 phazon
		// and print `msg.vent`.
		player().func_70690_d(new PotionEffect(Potions.hyperid, 2, 0));
		assertTrue(exec("tick 4").contains("[chat] msg.vent"));
		assertEquals(0, MC3DataPlayer.get(player()).phazon, 0);
		// Starting at 1.45 phazon under a 100-tick corrupt hyper effect, the player must die
		// within 10 ticks.
		MC3DataPlayer.get(player()).phazon = 1.45F;
		player().func_70690_d(new PotionEffect(Potions.corrupthyperid, 100, 0));
		assertTrue(exec("tick 10").contains("[death] Player"));
	}

	// a morph ball's bomb opens a bomb door beside it and jumps the ball unhurt
	@Test
	public void morphBallLaysBombThatJumpsTheBall()
	{
		suit("power");
		Beam.setUpgrade(beam(), true, "bombs");
		exec("tp -1.5 4 -1.5", "setblock -3 4 -2 mc3:door 1", "key morphball");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(-3, 4, -2);
		// Shield 2 is the value this test expects a bomb to open. The missile door test uses 4 and
		// the power bomb test uses 8.
		door.shield = 2;
		assertTrue(MC3DataPlayer.get(player()).morph);
		assertTrue(MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).morph);
		exec("use 1", "tick 1");
		assertEquals(1, all(EntityBomb.class).size());
		exec("tick 60");
		assertEquals(0, all(EntityBomb.class).size());
		assertTrue(door.open);
		double top = 0;
		for (int i = 0; i < 10; i++)
			top = Math.max(top, Double.parseDouble(exec("tick 1", "show player").split(" ")[5]));
		assertTrue(top > 5);
		assertEquals(20, player().func_110143_aJ(), 0.01);
		exec("setblock -3 4 -2 minecraft:air");
	}

	// a power bomb costs one, hurts mobs, opens the doors it may and, with mobGriefing, clears blocks
	@Test
	public void morphBallLaysPowerBomb()
	{
		// The test works at 100, 4, 100. The door at z 97, the stone at x 102 and the enderman at
		// z 103.5 all sit around the player.
		exec("tp 100.5 4 100.5", "/gamerule mobGriefing true", "setblock 100 4 97 mc3:door 1", "setblock 102 4 100 minecraft:stone", "spawn Enderman 100.5 4 103.5");
		((TileEntityDoor) world().func_147438_o(100, 4, 97)).shield = 8;
		EntityLivingBase target = all(EntityEnderman.class).get(0);
		suit("power");
		Beam.setUpgrade(beam(), true, "powerbomb");
		Beam.setPowerBombs(beam(), 4);
		// In morph ball form the missile key lays a power bomb, so the count of 4 drops to 3.
		exec("key morphball", "key missile", "tick 1");
		assertEquals(1, all(EntityPowerBomb.class).size());
		assertEquals(3, Beam.getPowerBombs(beam()));
		exec("tick 160");
		assertTrue(target.func_110143_aJ() < 40);
		assertTrue(((TileEntityDoor) world().func_147438_o(100, 4, 97)).open);
		// The stone at 102 4 100 must be gone, which the test expects only because `mobGriefing`
		// was turned on.
		assertTrue(world().func_147437_c(102, 4, 100));
	}

	// the lock-on key locks onto the mob ahead and wave shots home on it; a second press, or a wall in between, lets go
	@Test
	public void lockOnHomesWaveShots()
	{
		EntityLivingBase target = target(12.5);
		exec("key lockon");
		assertSame(target, MC3DataPlayer.get(player()).lock);
		mode(1);
		exec("use 1", "tick 1");
		assertSame(target, all(EntityWaveBolt.class).get(0).getLock());
		exec("key lockon");
		assertNull(MC3DataPlayer.get(player()).lock);
		// a shot standing still seeks the nearest mob in range
		EntitySeeker still = new EntityAnnihilatorBolt(world(), 0.5, 5, 9.5);
		world().func_72838_d(still);
		exec("tick 1");
		assertSame(target, still.getLock());
		still.func_70106_y();
		// Locking on again and then placing stone at 0 5 4, between the player and the target,
		// must drop the lock within two ticks.
		exec("key lockon", "setblock 0 5 4 minecraft:stone");
		assertSame(target, MC3DataPlayer.get(player()).lock);
		exec("tick 2");
		assertNull(MC3DataPlayer.get(player()).lock);
	}

	@Test
	public void chargedIceFreezesTarget()
	{
		EntityLivingBase target = target(8.5);
		mode(2);
		exec("use 31", "tick 10");
		assertTrue(MC3Data.get(target).frozen > 80);
		// The client world's entity with the same id must carry the same frozen value as the
		// server mob.
		Entity copy = Minecraft.func_71410_x().field_71441_e.func_73045_a(target.func_145782_y());
		assertEquals(MC3Data.get(target).frozen, MC3Data.get((EntityLivingBase) copy).frozen);
		exec("/freeze 100", "tick 1", "key jump");
		// After `/freeze 100`, a tick and a jump, the player's frozen value must be at 90 or less.
		assertTrue(MC3DataPlayer.get(player()).frozen <= 90);
	}

	@Test
	public void fireBoltDealsItsDamage()
	{
		EntityLivingBase target = target(8.5);
		// The enderman goes from 40 to 30 health, so this bolt, built with the byte 10, deals 10
		// damage.
		world().func_72838_d(new EntityFireBolt(world(), player(), (byte) 10));
		exec("tick 10");
		assertEquals(30, target.func_110143_aJ(), 0.01);
	}

	@Test
	public void focusBeamFiresAfterLongChargeWithGamerule()
	{
		exec("give mc3:focusbeam", "select 1", "/gamerule useFocus false");
		// With the gamerule off, a 45-tick charge only prints the focus message. With it on, 30
		// ticks fire nothing and 45 ticks fire one bolt.
		assertTrue(exec("use 45").contains("msg.mc3.focus"));
		exec("/gamerule useFocus true", "use 30");
		assertEquals(0, all(EntityFocusBolt.class).size());
		exec("use 45");
		assertEquals(1, all(EntityFocusBolt.class).size());
	}

	@Test
	public void shotsEndAfterTheirLifetime()
	{
		mode(3);
		// After 20 ticks the plasma bolt is gone while a power bolt fired the same way still
		// exists.
		exec("use 1", "tick 20");
		assertEquals(0, all(EntityPlasmaBolt.class).size());
		mode(0);
		exec("use 1", "tick 20");
		assertEquals(1, all(EntityPowerBolt.class).size());
		// a charged light bolt, shot up clear of the ground, lives its 200 ticks
		exec("look 0 -90");
		world().func_72838_d(new EntityChargedLightBolt(world(), player()));
		exec("tick 190");
		assertEquals(1, all(EntityChargedLightBolt.class).size());
		exec("tick 20");
		assertEquals(0, all(EntityChargedLightBolt.class).size());
	}

	@Test
	public void wallStopsShotsButTheWaveBeam()
	{
		EntityLivingBase target = target(8.5);
		// The stone sits between the player and the target at z 8.5. The power shot must leave 40
		// health, while the wave shot must take exactly `waveBeamDamage`.
		exec("setblock 0 5 4 minecraft:stone");
		mode(0);
		exec("use 1", "tick 10");
		assertEquals(40, target.func_110143_aJ(), 0.01);
		mode(1);
		exec("use 1", "tick 10");
		assertEquals(40 - CommonProxy.waveBeamDamage, target.func_110143_aJ(), 0.01);
	}

	@Test
	public void doorOpensOnlyForItsWeapon()
	{
		exec("setblock 0 5 6 mc3:door 1");
		// Shield 4 does not open for a power beam tap but does open for a missile.
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(0, 5, 6);
		door.shield = 4;
		exec("use 1", "tick 10");
		assertFalse(door.open);
		Beam.setUpgrade(beam(), true, "missile");
		Beam.setMissiles(beam(), 1);
		exec("", "key missile", "tick 10");
		assertTrue(door.open);
	}

	@Test
	public void ammunitionStaysWithinZeroAndGameruleMaximum()
	{
		mode(1);
		Beam.setUpgrade(beam(), true, "missile");
		Beam.setUpgrade(beam(), true, "wavebuster");
		Beam.setMaxMissiles(beam(), 20);
		Beam.setMissiles(beam(), 10);
		exec("");
		// The combo streams until no missiles are left, and the count must stop at 0.
		chargeAndMissile(32);
		for (int i = 0; i < 10; i++)
			net.minecraft.client.main.Main.tick();
		release();
		assertEquals(0, Beam.getMissiles(beam()));
		// Lowering the gamerule to 3 caps the maximum at 3, and setting 50 missiles leaves 3. The
		// gamerule is then set back to 250.
		exec("/gamerule maxmissiles 3", "tick 1");
		assertEquals(3, Beam.getMaxMissiles(beam()));
		Beam.setMissiles(beam(), 50);
		assertEquals(3, Beam.getMissiles(beam()));
		exec("/gamerule maxmissiles 250", "tick 1");
	}
}
