package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.items.Beam;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * The mod's items: beam upgrades and combos, ammunition expansions and refills, the door items, the
 * slab and the buckets, used from the console as a player would.
 */
@RunWith(LaunchRunner.class)
public class ItemsTest
{
	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	private static World world()
	{
		return player().field_70170_p;
	}

	private static ItemStack stack(String name)
	{
		// Names without a mod prefix are taken as the mod's own.
		return new ItemStack((Item) Item.field_150901_e.func_82594_a(name.contains(":") ? name : "mc3:" + name));
	}

	/** A beam with these upgrades, put in the slot. */
	private static ItemStack beam(int slot, String... upgrades)
	{
		ItemStack beam = stack("beam");
		for (String upgrade : upgrades)
			Beam.setUpgrade(beam, true, upgrade);
		// Replaces whatever was in the slot. The returned stack is the one in the inventory.
		player().field_71071_by.field_70462_a[slot] = beam;
		return beam;
	}

	/** What the last use printed. */
	private static String out;

	/** Right-clicks the item from slot 0 and returns what is left there. */
	private static ItemStack use(String name)
	{
		// Slot 0 is overwritten each time. The result is null once the item is spent.
		player().field_71071_by.field_70462_a[0] = stack(name);
		Main.exec("select 0");
		out = Main.exec("use");
		return player().field_71071_by.field_70462_a[0];
	}

	/** Right-clicks the block with the item from slot 0. */
	private static String useOn(String name, int x, int y, int z)
	{
		player().field_71071_by.field_70462_a[0] = stack(name);
		return Main.exec("useon " + x + " " + y + " " + z);
	}

	private static String block(int x, int y, int z)
	{
		return Main.exec("show block " + x + " " + y + " " + z);
	}

	@Before
	public void reset()
	{
		// The whole class shares one launch, so before each test everything but players is
		// removed, the inventory is emptied and the player is put back.
		for (Object o : world().field_72996_f)
			if (!(o instanceof EntityPlayer))
				((Entity) o).func_70106_y();
		Arrays.fill(player().field_71071_by.field_70462_a, null);
		Main.exec("select 0");
		Main.exec("tp 0.5 4 0.5");
		Main.exec("look 0 0");
		Main.exec("tick");
	}

	/** An upgrade goes to a beam lacking it, with log entry, its notice and achievement, and is spent once. */
	@Test
	public void beamUpgrade()
	{
		Main.exec("/mc3achievement powerbeam");
		ItemStack beam = beam(1);
		assertNull(use("waveupgrade"));
		assertTrue(Beam.hasUpgrade(beam, "wavebeam"));
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.beams.wave"));
		assertTrue(out.contains("[achievement] achievement.wavebeam"));
		assertTrue(out.contains("[chat] msg.unlock") && out.contains("[chat] log.inventory.beams.wave"));
		// A beam already holding the upgrade does not take it, so the second one stays.
		assertEquals(1, use("waveupgrade").field_77994_a);
	}

	/** A combo goes to the first beam holding its base upgrade; without one the item is kept. */
	@Test
	public void comboNeedsItsBase()
	{
		ItemStack plain = beam(1);
		ItemStack launcher = beam(2, "missile");
		// Slot 1 lacks the missile base, so the combo goes to the launcher in slot 2.
		assertNull(use("supermissileupgrade"));
		assertFalse(Beam.hasUpgrade(plain, "supermissile"));
		assertTrue(Beam.hasUpgrade(launcher, "supermissile"));
		// Once the launcher holds the combo, the next one finds no beam and is kept.
		assertEquals(1, use("supermissileupgrade").field_77994_a);
		// Without a dark beam there is no base for Dark Burst.
		assertEquals(1, use("darkburstupgrade").field_77994_a);
		beam(3, "darkbeam");
		assertNull(use("darkburstupgrade"));
	}

	/** Expansions raise the maximum by 5 missiles or 1 power bomb and load it, up to the gamerule. */
	@Test
	public void expansions()
	{
		Main.exec("/gamerule maxmissiles 12");
		// A tick lets the server pick up the new gamerule.
		Main.exec("tick");
		ItemStack beam = beam(1, "missile");
		// The maximum goes from 5 to 10 missiles, and 5 are loaded.
		assertNull(use("missileexpansion"));
		assertEquals(10, Beam.getMaxMissiles(beam));
		assertEquals(5, Beam.getMissiles(beam));
		assertNull(use("missileexpansion"));
		// 10 + 5 is capped at 12, and only the 2 gained are loaded: 5 + 2 = 7.
		assertEquals(12, Beam.getMaxMissiles(beam));
		assertEquals(7, Beam.getMissiles(beam));
		// At the cap the expansion is not spent.
		assertEquals(1, use("missileexpansion").field_77994_a);
		Main.exec("/gamerule maxmissiles 250");
		Main.exec("tick");

		// Without the powerbomb upgrade the expansion is kept.
		assertEquals(1, use("powerbombexpansion").field_77994_a);
		Beam.setUpgrade(beam, true, "powerbomb");
		assertNull(use("powerbombexpansion"));
		assertEquals(5, Beam.getMaxPowerBombs(beam));
		assertEquals(1, Beam.getPowerBombs(beam));
	}

	/** Refills fill the first beam with the weapon that is not full, to its maximum; with none the item is kept. */
	@Test
	public void refills()
	{
		ItemStack full = beam(1, "missile", "powerbomb");
		Beam.setMissiles(full, 5);
		ItemStack low = beam(2, "missile");
		// Slot 1 is full, so the first refill passes it and fills slot 2 to its maximum.
		Beam.setMissiles(low, 1);
		assertNull(use("missilerefill"));
		assertEquals(5, Beam.getMissiles(low));
		// No beam is short of missiles now, so the refill is kept.
		assertEquals(1, use("missilerefill").field_77994_a);
		assertNull(use("powerbombrefill"));
		// The first beam's power bombs were not full, and they go to 4.
		assertEquals(4, Beam.getPowerBombs(full));
	}

	/** The door item places an owned door; the shield picks the weapon that opens it; only the owner locks it. */
	@Test
	public void doorItems()
	{
		// Using the item on the block at y 3 places the door above it, at y 4.
		useOn("door", 2, 3, 2);
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(2, 4, 2);
		assertEquals(player().func_110124_au(), door.playerid);
		// Each use of the shield moves on to the next weapon.
		assertTrue(useOn("shield", 2, 4, 2).contains("msg.mc3.shield.bomb"));
		assertTrue(useOn("shield", 2, 4, 2).contains("msg.mc3.shield.missile"));
		assertFalse(door.canOpen(1));
		assertTrue(door.canOpen(4));
		assertTrue(door.canOpen(29));

		useOn("doorlock", 2, 4, 2);
		assertTrue(door.locked);
		assertTrue(block(2, 4, 2).contains("locked:1b"));
		useOn("doorlock", 2, 4, 2);
		assertFalse(door.locked);
		// With another owner the lock is refused and the door stays unlocked.
		door.playerid = UUID.randomUUID();
		assertTrue(useOn("doorlock", 2, 4, 2).contains("msg.mc3.door.notowner"));
		assertFalse(door.locked);
		door.locked = true;
		useOn("shield", 2, 4, 2);
		assertEquals(4, door.shield);
	}

	/** The slab item places its variant, in either half. */
	@Test
	public void slab()
	{
		// Two slabs of variant 2 in slot 0.
		player().field_71071_by.field_70462_a[0] = new ItemStack(stack("mc3sandstoneslab").func_77973_b(), 2, 2);
		Main.exec("useon 1 3 1");
		assertTrue(block(1, 4, 1).startsWith("[block] mc3:mc3sandstoneslab meta 2"));
		Main.exec("setblock 1 7 1 minecraft:stone");
		ItemStack slab = player().field_71071_by.field_70462_a[0];
		// Clicking the underside (side 0) of the stone at y 7, with a hit height of 0, puts the
		// slab in the upper half of the space below.
		slab.func_77973_b().func_77648_a(slab, player(), world(), 1, 7, 1, 0, 0.5F, 0.0F, 0.5F);
		// Meta 10 is the variant 2 plus 8 for the upper half.
		assertTrue(block(1, 6, 1).startsWith("[block] mc3:mc3sandstoneslab meta 10"));
		// Both slabs are spent.
		assertEquals(0, slab.field_77994_a);
	}

	/** A full bucket pours its source; an empty one takes dark water and liquid phazon sources (not flowing) back as their buckets. */
	@Test
	public void buckets()
	{
		// Looking down puts the aimed spot at 0 4 1.
		Main.exec("look 0 60");
		assertSame(stack("minecraft:bucket").func_77973_b(), use("darkwaterbucket").func_77973_b());
		assertTrue(block(0, 4, 1).startsWith("[block] mc3:darkwater meta 0"));
		assertSame(stack("darkwaterbucket").func_77973_b(), use("minecraft:bucket").func_77973_b());
		assertTrue(block(0, 4, 1).startsWith("[block] minecraft:air"));
		// A flowing block (meta 1) is not taken, so the bucket stays empty.
		Main.exec("setblock 0 4 1 mc3:liquidphazon 1");
		assertSame(stack("minecraft:bucket").func_77973_b(), use("minecraft:bucket").func_77973_b());
		Main.exec("setblock 0 4 1 mc3:liquidphazon");
		assertSame(stack("phazonbucket").func_77973_b(), use("minecraft:bucket").func_77973_b());
	}
}
