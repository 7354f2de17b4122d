package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.armor.MetroidArmorHelper;
import cylatec.commands.Logbook;
import cylatec.items.Beam;
import cylatec.networking.MetroidRespawnPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

/**
 * The five server commands, run from the console as the player (an operator).
 */
@RunWith(LaunchRunner.class)
public class CommandsTest
{
	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	private static ItemStack stack(String name)
	{
		return new ItemStack((Item) Item.field_150901_e.func_82594_a(name));
	}

	/** /refill fills the suit energy of a full suit and the ammunition of upgraded beams; an unknown player is refused. */
	@Test
	public void refill()
	{
		EntityPlayerMP player = player();
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		// Armour slots run boots to helmet, so slot 2 gets the chestplate, which holds the energy
		// tanks.
		for (int i = 0; i < 4; i++)
			player.field_71071_by.field_70460_b[i] = stack("mc3:powersuit" + pieces[i]);
		ItemStack chest = player.func_82169_q(2);
		MetroidArmorHelper.setEnergyTanks(chest, 2);
		ItemStack beam = stack("mc3:beam");
		Beam.setUpgrade(beam, true, "missile");
		Beam.setMaxMissiles(beam, 15);
		player.field_71071_by.field_70462_a[5] = beam;
		// An unknown player name is refused before anything is filled, so the missiles stay at 0.
		assertTrue(Main.exec("/refill missiles Nobody").contains("commands.generic.player.notFound"));
		assertEquals(0, Beam.getMissiles(player.field_71071_by.field_70462_a[5]));
		// Without a name, the command targets the player running it and fills the launcher to its
		// maximum of 15.
		assertEquals("[chat] commands.refill.missiles Player", Main.exec("/refill missiles").trim());
		assertEquals(15, Beam.getMissiles(player.field_71071_by.field_70462_a[5]));
		// Refilling missiles leaves the suit energy untouched.
		assertEquals(0F, MetroidArmorHelper.getEnergy(chest), 0F);
		String all = Main.exec("/refill");
		assertTrue(all.contains("commands.refill.energy Player"));
		// Power bombs are not reported because the beam has no powerbomb upgrade.
		assertFalse(all.contains("powerbombs"));
		// Two energy tanks give a full energy of 40.
		assertEquals(40F, MetroidArmorHelper.getEnergy(player.func_82169_q(2)), 0F);
		MetroidArmorHelper.setEnergy(player.func_82169_q(2), 0F);
		// Without the helmet the suit is no longer full, so /refill energy does nothing and prints
		// nothing.
		player.field_71071_by.field_70460_b[3] = null;
		assertEquals("", Main.exec("/refill energy"));
		// The whole class shares one launch, so the armour and the beam are cleared for the tests
		// that follow.
		player.field_71071_by.field_70460_b = new ItemStack[4];
		player.field_71071_by.field_70462_a[5] = null;
	}

	/** /freeze sets the freeze time outright (0 unfreezes) and rejects bad counts. */
	@Test
	public void freeze()
	{
		assertEquals("[chat] commands.freeze.success Player 30", Main.exec("/freeze 30").trim());
		assertEquals(30, MC3Data.get(player()).frozen);
		// A smaller count replaces the larger one instead of being ignored.
		Main.exec("/freeze 10");
		assertEquals(10, MC3Data.get(player()).frozen);
		assertTrue(Main.exec("/freeze -1").contains("commands.freeze.belowzero"));
		assertTrue(Main.exec("/freeze many").contains("commands.freeze.number many"));
		// Neither refused command changed the value.
		assertEquals(10, MC3Data.get(player()).frozen);
		Main.exec("/freeze 0");
		assertEquals(0, MC3Data.get(player()).frozen);
	}

	/** /logbook unlocks an entry, and removes it with "true"; entries complete from the log book; no entry shows the usage. */
	@Test
	public void logbook()
	{
		assertTrue(Main.exec("/logbook").contains("commands.logbook.usage"));
		assertTrue(Main.exec("/logbook inventory.morphball.bomb").contains("commands.logbook.success.unlock inventory.morphball.bomb Player"));
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.morphball.bomb"));
		// The player name must come before "true" to remove the entry.
		Main.exec("/logbook inventory.morphball.bomb Player true");
		assertFalse(MC3DataPlayer.get(player()).getEntry("inventory.morphball.bomb"));
		List completions = new Logbook().func_71516_a(player(), new String[] {"inventory.beams.h"});
		// Exactly two entries start with the typed prefix.
		assertEquals(2, completions.size());
		assertTrue(completions.contains("inventory.beams.hyperped"));
	}

	/** /mc3achievement gains the achievement with all its parents; an unknown name fails. */
	@Test
	public void achievement()
	{
		String out = Main.exec("/mc3achievement sunburst");
		// Parents are gained before the achievement itself, so chozo prints before lightbeam.
		assertTrue(out.indexOf("[achievement] achievement.chozo") < out.indexOf("[achievement] achievement.lightbeam"));
		assertTrue(out.contains("[achievement] achievement.sunburst"));
		assertTrue(out.contains("commands.mc3achievement.success sunburst Player"));
		assertTrue(Main.exec("/mc3achievement chozo2").contains("commands.mc3achievement.failure chozo2 Player"));
	}

	/** /mc3win shows the credits; leaving them respawns the player with its data. */
	@Test
	public void win()
	{
		// A count of 3 is refused with the usage, while 2 is accepted below.
		assertTrue(Main.exec("/mc3win 3").contains("commands.mc3win.usage"));
		// The entry unlocked here shows at the end that the data reaches the respawned player.
		Main.exec("/logbook inventory.suits.varia");
		EntityPlayerMP before = player();
		// a living player still in the world is not respawned
		cylatec.Main.network.sendToServer(new MetroidRespawnPacket());
		assertTrue(player() == before && before.field_70170_p.field_72996_f.contains(before));
		String out = Main.exec("/mc3win 2");
		assertTrue(out.contains("[screen] GuiCredits"));
		assertTrue(out.contains("commands.mc3win.success 2 Player"));
		assertTrue(before.field_70128_L);
		// Leaving the credits and then ticking respawns the player as a new entity in the world.
		Minecraft.func_71410_x().field_71462_r.typeKey((char) 0, 1);
		Main.exec("tick");
		EntityPlayerMP after = player();
		assertFalse(after == before);
		assertTrue(after.field_70170_p.field_72996_f.contains(after));
		assertTrue(MC3DataPlayer.get(after).getEntry("inventory.suits.varia"));
	}
}
