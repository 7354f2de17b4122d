package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import cylatec.api.data.Potions;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiEnergyTester;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMetroidBolt;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityXRay;

import cofh.api.energy.IEnergyReceiver;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The mod's blocks and their tile entities as a player meets them: doors, the light crystal, portals,
 * the energy tester and flush, phazon, ores, building blocks and the x-ray blocks.
 */
@RunWith(LaunchRunner.class)
public class BlocksTest
{
	/**
	 * Runs the lines in order and joins their output, so a test can search it for markers such as
	 * "[screen]".
	 */
	private static String exec(String... lines)
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(net.minecraft.client.main.Main.exec(line));
		return out.toString();
	}

	private static WorldServer world()
	{
		// The server's Overworld, dimension 0.
		return MinecraftServer.func_71276_C().func_71218_a(0);
	}

	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	/** Puts the stack in the first slot and selects it. */
	private static void hold(Item item, int count)
	{
		// A null item empties the slot.
		player().field_71071_by.field_70462_a[0] = item == null ? null : new ItemStack(item, count);
		exec("select 0");
	}

	private static void shoot(EntityMetroidBolt bolt)
	{
		world().func_72838_d(bolt);
		// Eight ticks give the bolt time to fly the few blocks to its target and hit.
		exec("tick 8");
	}

	private static boolean itemNear(Item item, int x, int y, int z)
	{
		// A 3-block cube around the block, from one below to one past it on each axis.
		for (Object o : world().func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y - 1, z - 1, x + 2, y + 2, z + 2)))
			if (((EntityItem) o).func_92059_d().func_77973_b() == item)
				return true;
		return false;
	}

	/** A placed door faces its placer, is owned by it, and is held open by redstone. */
	@Test
	public void doorIsOwnedByItsPlacerAndHeldOpenByRedstone()
	{
		exec("tp 20.5 4 0.5 0", "look 0 0");
		hold(Item.func_150898_a(Main.door), 1);
		exec("useon 20 3 5");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(20, 4, 5);
		// The meta the door takes from its placer's facing.
		assertEquals(1, world().func_72805_g(20, 4, 5));
		assertEquals(player().func_110124_au(), door.playerid);
		exec("setblock 21 4 5 minecraft:redstone_block");
		assertTrue(door.powered && door.open);
		// An open door has no collision box, so it can be walked through; a shut one has one.
		assertNull(Main.door.func_149668_a(world(), 20, 4, 5));
		exec("setblock 21 4 5 minecraft:air");
		assertFalse(door.open);
		assertNotNull(Main.door.func_149668_a(world(), 20, 4, 5));
	}

	/** An explosion opens a door instead of breaking it, for a time. */
	@Test
	public void explosionOpensDoorForATime()
	{
		exec("tp 30.5 4 0.5 0", "setblock 30 4 5 mc3:door 1");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(30, 4, 5);
		// Strength 1 at the door's centre, with block breaking on; the door must still stand.
		world().func_72885_a(player(), 30.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertSame(Main.door, world().func_147439_a(30, 4, 5));
		assertTrue(door.open);
		// Still open after 90 ticks and shut after 110, so the hold ends between them.
		exec("tick 90");
		assertTrue(door.open);
		exec("tick 20");
		assertFalse(door.open);
	}

	/** A locked door opens and breaks for its owner only. */
	@Test
	public void lockedDoorOpensAndBreaksForItsOwnerOnly()
	{
		exec("tp 40.5 4 1.5 0", "look 0 15", "setblock 40 4 5 mc3:door 1");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(40, 4, 5);
		door.locked = true;
		// A random owner, so the player is not the owner.
		door.playerid = UUID.randomUUID();
		world().func_72885_a(player(), 40.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertFalse(door.open);
		// The player's attack must not break someone else's door.
		exec("key attack");
		assertSame(Main.door, world().func_147439_a(40, 4, 5));
		door.playerid = player().func_110124_au();
		world().func_72885_a(player(), 40.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertTrue(door.open);
		// once it has shut again, its owner breaks it
		exec("tick 100", "key attack");
		assertFalse(Main.door == world().func_147439_a(40, 4, 5));
	}

	/** The crystal base takes a light crystal, which drops when the base goes. */
	@Test
	public void crystalBaseTakesALightCrystal()
	{
		exec("tp 0.5 4 7.5 0", "setblock 0 4 10 mc3:crystalbase");
		hold(Main.lightCrystal, 2);
		exec("useon 0 4 10");
		assertSame(Main.lightCrystalCrystal, world().func_147439_a(0, 5, 10));
		assertTrue(world().func_147438_o(0, 5, 10) instanceof TileEntityLightAura);
		// Placing uses one of the two crystals.
		assertEquals(1, player().func_70694_bm().field_77994_a);
		exec("setblock 0 4 10 minecraft:air");
		// Removing the base also removes the crystal above it and drops it as an item.
		assertTrue(world().func_147437_c(0, 5, 10));
		assertTrue(itemNear(Main.lightCrystal, 0, 5, 10));
	}

	/** Light shots light the crystal's aura, which gives dark resistance; dark shots put it out. */
	@Test
	public void lightShotLightsTheAuraAndDarkShotPutsItOut()
	{
		exec("tp 0.5 4 10.5 0", "setblock 0 4 13 mc3:crystalbase", "setblock 0 5 13 mc3:lightcrystalcrystal", "look 0 0");
		TileEntityLightAura aura = (TileEntityLightAura) world().func_147438_o(0, 5, 13);
		shoot(new EntityLightBolt(world(), player()));
		assertEquals(1, aura.mode);
		// A lit crystal gives full light, 15.
		assertEquals(15, Main.lightCrystalCrystal.getLightValue(world(), 0, 5, 13));
		// The player stands 3 blocks away, inside RANGE 6.
		assertEquals(1, player().func_70660_b(Potions.darkresistance).func_76458_c());
		shoot(new EntityDarkBolt(world(), player()));
		assertEquals(0, aura.mode);
	}

	/** A portal opens for its own beam only, and closes again. */
	@Test
	public void portalOpensForItsOwnBeamAndClosesAgain()
	{
		exec("tp 0.5 4 0.5 0", "setblock 50 4 0 mc3:darkportal 6");
		// A light bolt leaves the dark portal shut at meta 6; the dark bolt opens it to 7.
		new EntityLightBolt(world()).impactBlock(Main.darkportal, 50, 4, 0, 1);
		assertEquals(6, world().func_72805_g(50, 4, 0));
		new EntityDarkBolt(world()).impactBlock(Main.darkportal, 50, 4, 0, 1);
		assertEquals(7, world().func_72805_g(50, 4, 0));
		// Still open after 90 ticks and shut again after 105.
		exec("tick 90");
		assertEquals(7, world().func_72805_g(50, 4, 0));
		exec("tick 15");
		assertEquals(6, world().func_72805_g(50, 4, 0));
	}

	/** The tester opens its screen (not for a beam holder or a frozen player); wave shots fill it and its comparator output. */
	@Test
	public void energyTesterOpensItsScreenAndFillsUpToItsMaximum()
	{
		exec("tp 0.5 4 17.5 0", "setblock 0 4 20 mc3:energytester", "look 0 30");
		// holding the arm cannon, or frozen, the player cannot use blocks
		hold(Main.beam, 1);
		// Neither holding the beam nor being frozen may open the screen.
		assertFalse(exec("useon 0 4 20").contains("[screen]"));
		hold(null, 0);
		exec("/freeze 5");
		assertFalse(exec("useon 0 4 20").contains("[screen]"));
		exec("/freeze 0");
		assertTrue(exec("useon 0 4 20").contains("[screen] GuiEnergyTester"));
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiEnergyTester);
		Minecraft.func_71410_x().func_147108_a(null);
		TileEntityEnergyTester tester = (TileEntityEnergyTester) world().func_147438_o(0, 4, 20);
		shoot(new EntityWaveBolt(world(), player()));
		// One wave shot stores 30.
		assertEquals(30, tester.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(1, Main.energytester.func_149736_g(world(), 0, 4, 20, 0));
		// A simulated 5000 would take only 970 and store nothing, so the maximum is 30 + 970 =
		// 1000.
		assertEquals(970, tester.receiveEnergy(ForgeDirection.UNKNOWN, 5000, true));
		assertEquals(30, tester.getEnergyStored(ForgeDirection.UNKNOWN));
		tester.receiveEnergy(ForgeDirection.UNKNOWN, 5000, false);
		// A full tester gives comparator output 15, where 30 of 1000 gave 1.
		assertEquals(15, Main.energytester.func_149736_g(world(), 0, 4, 20, 0));
	}

	/** The energy flush takes all energy and keeps none. */
	@Test
	public void energyFlushSwallowsAllEnergy()
	{
		exec("setblock 0 4 25 mc3:energyflush");
		IEnergyReceiver flush = (IEnergyReceiver) world().func_147438_o(0, 4, 25);
		// It takes all 300 yet reports nothing stored.
		assertEquals(300, flush.receiveEnergy(ForgeDirection.UNKNOWN, 300, false));
		assertEquals(0, flush.getEnergyStored(ForgeDirection.UNKNOWN));
	}

	/** Phazon sickens and hurts; a PED suit's resistance II turns the ore into suit energy; red phazon hurts it anyway. */
	@Test
	public void phazonSickensAndHurtsButFeedsAPedSuit()
	{
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		for (String block : new String[] {"liquidphazon", "phazon", "redphazoncrystal"})
		{
			exec("setblock 0 3 30 mc3:" + block, "tp 0.5 4 30.5 0");
			// Health, hurt cooldown and the effect are reset, so each block is judged on its own.
			player().func_70606_j(20.0F);
			player().field_70172_ad = 0;
			player().func_82170_o(Potion.field_76431_k.field_76415_H);
			// After 3 ticks the player moves off the block before the checks.
			exec("tick 3", "tp 0.5 4 0.5");
			assertNotNull(block, player().func_70660_b(Potion.field_76431_k));
			assertTrue(block, player().func_110143_aJ() < 20.0F);
		}
		for (int i = 0; i < 4; i++)
			player().field_71071_by.field_70460_b[i] = new ItemStack((Item) Item.field_150901_e.func_82594_a("mc3:pedsuit" + pieces[i]));
		// Slot 2 holds the chestplate, whose energy the checks read.
		MetroidArmorHelper.setEnergyTanks(player().func_82169_q(2), 1);
		player().func_70606_j(20.0F);
		exec("tick", "setblock 0 3 30 mc3:phazon", "tp 0.5 4 30.5 0", "tick 5");
		assertTrue(MetroidArmorHelper.getEnergy(player().func_82169_q(2)) > 0F);
		// Health stays at 20: the suit takes the ore as energy instead.
		assertEquals(20.0F, player().func_110143_aJ(), 0.0F);
		player().field_70172_ad = 0;
		exec("setblock 0 3 30 mc3:redphazon", "tick 3", "tp 0.5 4 0.5");
		// Health plus suit energy must fall below its starting sum, so red phazon costs more than
		// it gives.
		assertTrue(player().func_110143_aJ() + MetroidArmorHelper.getEnergy(player().func_82169_q(2)) < 20.2F);
		// Clears the armour so later tests start without a suit.
		player().field_71071_by.field_70460_b = new ItemStack[4];
	}

	/** The totem faces its placer, dark tall grass grows on dark grass only, dark grass drops dark dirt. */
	@Test
	public void decorativeBlocksFollowTheirRules()
	{
		exec("tp 0.5 4 52.5 0", "look 90 0");
		hold(Item.func_150898_a(Main.ciphertotembase), 1);
		exec("useon 0 3 54");
		// The meta the totem takes from its placer's facing.
		assertEquals(5, world().func_72805_g(0, 4, 54));
		hold(Item.func_150898_a(Main.darktallgrass), 2);
		exec("useon 1 3 54");
		// On the ground here, which is not dark grass, the dark tall grass is not placed.
		assertTrue(world().func_147437_c(1, 4, 54));
		exec("setblock 1 3 54 mc3:darkgrass", "useon 1 3 54");
		assertSame(Main.darktallgrass, world().func_147439_a(1, 4, 54));
		exec("look 90 60", "tp 2.5 4 54.5", "key attack");
		assertTrue(world().func_147437_c(1, 4, 54));
		assertTrue(itemNear(Item.func_150898_a(Main.darkdirt), 1, 3, 54));
		// a phazon mushroom head drops as a head
		exec("setblock 1 3 54 mc3:phazonmushroomblock 2", "key attack");
		boolean head = false;
		// Searches a 3-block cube around the broken block for a phazon mushroom block item of meta
		// 2.
		for (Object o : world().func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(0, 2, 53, 3, 5, 56)))
			head |= ((EntityItem) o).func_92059_d().func_77973_b() == Item.func_150898_a(Main.phazonmushroomblock) && ((EntityItem) o).func_92059_d().func_77960_j() == 2;
		assertTrue(head);
	}

	/** Mined light ore drops light crystals and experience. */
	@Test
	public void lightOreDropsLightCrystalsAndExperience()
	{
		exec("tp 0.5 4 37.5 0", "look 0 30", "setblock 0 4 40 mc3:lightore", "key attack");
		assertTrue(itemNear(Main.lightCrystal, 0, 4, 40));
		int xp = Main.lightore.getExpDrop(world(), 0, 0);
		// The experience must fall between 2 and 5.
		assertTrue(xp >= 2 && xp <= 5);
	}

	/** Heat-torn sandstone is placed and lends its icon to its slab. */
	@Test
	public void heatTornSandstoneIsPlacedAndDrawsItsSlab()
	{
		exec("tp 0.5 4 42.5 0");
		hold(Item.func_150898_a(Main.heattornsandstone), 1);
		exec("useon 0 3 45");
		assertSame(Main.heattornsandstone, world().func_147439_a(0, 4, 45));
		// Reloads resources so icons are registered before they are compared.
		Minecraft.func_71410_x().func_110436_a();
		// The slab at meta 2 shares the sandstone's icon for side 1, which differs from side 0's.
		assertSame(Main.heattornsandstone.func_149691_a(1, 0), Main.oldsandstoneslab.func_149691_a(1, 2));
		assertFalse(Main.heattornsandstone.func_149691_a(1, 0) == Main.heattornsandstone.func_149691_a(0, 0));
	}

	/** An x-ray block holds the block used on it and shows it through the bypass world. */
	@Test
	public void xrayBlocksHoldTheirDisguise()
	{
		exec("tp 0.5 4 47.5 0", "look 0 0", "setblock 0 4 50 mc3:xray", "setblock 1 4 50 mc3:nonxray");
		hold(Item.func_150898_a(Main.door), 1);
		exec("useon 1 4 50");
		// Using the door on the block consumes the item.
		assertNull(player().func_70694_bm());
		TileEntityXRay xray = (TileEntityXRay) world().func_147438_o(1, 4, 50);
		assertSame(Main.door, xray.getBlock());
		World bypass = MC3WorldBypass.getBypass(world());
		// The bypass world shows the door at the x-ray block's position with meta 1, owned by the
		// player.
		assertSame(Main.door, bypass.func_147439_a(1, 4, 50));
		assertEquals(1, bypass.func_72805_g(1, 4, 50));
		assertEquals(player().func_110124_au(), ((TileEntityDoor) bypass.func_147438_o(1, 4, 50)).playerid);
		// The block at x = 1 has no collision box even with the door as its disguise, while the
		// block at x = 0 has one.
		assertTrue(world().func_147461_a(AxisAlignedBB.func_72330_a(1.2D, 4.2D, 50.2D, 1.8D, 4.8D, 50.8D)).isEmpty());
		assertFalse(world().func_147461_a(AxisAlignedBB.func_72330_a(0.2D, 4.2D, 50.2D, 0.8D, 4.8D, 50.8D)).isEmpty());
	}
}
