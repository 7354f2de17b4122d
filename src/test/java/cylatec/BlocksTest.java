package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import cylatec.api.data.Potions;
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
	private static String exec(String... lines)
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(net.minecraft.client.main.Main.exec(line));
		return out.toString();
	}

	private static WorldServer world()
	{
		return MinecraftServer.func_71276_C().func_71218_a(0);
	}

	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	/** Puts the stack in the first slot and selects it. */
	private static void hold(Item item, int count)
	{
		player().field_71071_by.field_70462_a[0] = item == null ? null : new ItemStack(item, count);
		exec("select 0");
	}

	private static void shoot(EntityMetroidBolt bolt)
	{
		world().func_72838_d(bolt);
		exec("tick 8");
	}

	private static boolean itemNear(Item item, int x, int y, int z)
	{
		for (Object o : world().func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y - 1, z - 1, x + 2, y + 2, z + 2)))
			if (((EntityItem) o).func_92059_d().func_77973_b() == item)
				return true;
		return false;
	}

	@Test
	public void doorIsOwnedByItsPlacerAndHeldOpenByRedstone()
	{
		exec("tp 20.5 4 0.5 0", "look 0 0");
		hold(Item.func_150898_a(Main.door), 1);
		exec("useon 20 3 5");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(20, 4, 5);
		assertEquals(1, world().func_72805_g(20, 4, 5));
		assertEquals(player().func_110124_au(), door.playerid);
		exec("setblock 21 4 5 minecraft:redstone_block");
		assertTrue(door.powered && door.open);
		assertNull(Main.door.func_149668_a(world(), 20, 4, 5));
		exec("setblock 21 4 5 minecraft:air");
		assertFalse(door.open);
		assertNotNull(Main.door.func_149668_a(world(), 20, 4, 5));
	}

	@Test
	public void explosionOpensDoorForATime()
	{
		exec("tp 30.5 4 0.5 0", "setblock 30 4 5 mc3:door 1");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(30, 4, 5);
		world().func_72885_a(player(), 30.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertSame(Main.door, world().func_147439_a(30, 4, 5));
		assertTrue(door.open);
		exec("tick 90");
		assertTrue(door.open);
		exec("tick 20");
		assertFalse(door.open);
	}

	@Test
	public void lockedDoorOpensAndBreaksForItsOwnerOnly()
	{
		exec("tp 40.5 4 1.5 0", "look 0 15", "setblock 40 4 5 mc3:door 1");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(40, 4, 5);
		door.locked = true;
		door.playerid = UUID.randomUUID();
		world().func_72885_a(player(), 40.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertFalse(door.open);
		exec("key attack");
		assertSame(Main.door, world().func_147439_a(40, 4, 5));
		door.playerid = player().func_110124_au();
		world().func_72885_a(player(), 40.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertTrue(door.open);
		// once it has shut again, its owner breaks it
		exec("tick 100", "key attack");
		assertFalse(Main.door == world().func_147439_a(40, 4, 5));
	}

	@Test
	public void shieldedDoorOpensOnlyForItsWeapon()
	{
		exec("tp 45.5 4 0.5 0", "setblock 45 4 5 mc3:door 1");
		TileEntityDoor door = (TileEntityDoor) world().func_147438_o(45, 4, 5);
		door.shield = 32;
		world().func_72885_a(player(), 45.5D, 4.5D, 5.5D, 1.0F, false, true);
		assertFalse(door.open);
		exec("tp 45.5 4 0.5", "look 0 10");
		shoot(new EntityWaveBolt(world(), player()));
		assertTrue(door.open);
	}

	@Test
	public void crystalBaseTakesALightCrystal()
	{
		exec("tp 0.5 4 7.5 0", "setblock 0 4 10 mc3:crystalbase");
		hold(Main.lightCrystal, 2);
		exec("useon 0 4 10");
		assertSame(Main.lightCrystalCrystal, world().func_147439_a(0, 5, 10));
		assertTrue(world().func_147438_o(0, 5, 10) instanceof TileEntityLightAura);
		assertEquals(1, player().func_70694_bm().field_77994_a);
		exec("setblock 0 4 10 minecraft:air");
		assertTrue(world().func_147437_c(0, 5, 10));
		assertTrue(itemNear(Main.lightCrystal, 0, 5, 10));
	}

	@Test
	public void lightShotLightsTheAuraAndDarkShotPutsItOut()
	{
		exec("tp 0.5 4 10.5 0", "setblock 0 4 13 mc3:crystalbase", "setblock 0 5 13 mc3:lightcrystalcrystal", "look 0 0");
		TileEntityLightAura aura = (TileEntityLightAura) world().func_147438_o(0, 5, 13);
		shoot(new EntityLightBolt(world(), player()));
		assertEquals(1, aura.mode);
		assertEquals(15, Main.lightCrystalCrystal.getLightValue(world(), 0, 5, 13));
		assertEquals(1, player().func_70660_b(Potions.darkresistance).func_76458_c());
		shoot(new EntityDarkBolt(world(), player()));
		assertEquals(0, aura.mode);
	}

	@Test
	public void portalOpensForItsOwnBeamAndClosesAgain()
	{
		exec("tp 0.5 4 0.5 0", "setblock 50 4 0 mc3:darkportal 6");
		new EntityLightBolt(world()).impactBlock(Main.darkportal, 50, 4, 0, 1);
		assertEquals(6, world().func_72805_g(50, 4, 0));
		new EntityDarkBolt(world()).impactBlock(Main.darkportal, 50, 4, 0, 1);
		assertEquals(7, world().func_72805_g(50, 4, 0));
		exec("tick 90");
		assertEquals(7, world().func_72805_g(50, 4, 0));
		exec("tick 15");
		assertEquals(6, world().func_72805_g(50, 4, 0));
	}

	@Test
	public void openPortalsCarryThePlayerBetweenTheAethers()
	{
		exec("tp 60.5 4 0.5 0", "setblock 60 3 0 mc3:darkportal 1", "tick 3");
		assertEquals(CommonProxy.darkaetherdim, player().field_71093_bK);
		World dark = player().field_70170_p;
		int x = (int) Math.floor(player().field_70165_t), y = (int) Math.floor(player().field_70163_u - 0.5D), z = (int) Math.floor(player().field_70161_v);
		assertSame(Main.lightportal, dark.func_147439_a(x, y, z));
		dark.func_72921_c(x, y, z, 1, 3);
		exec("tick 3");
		assertEquals(CommonProxy.aetherdim, player().field_71093_bK);
		exec("tp 0.5 4 0.5 0");
	}

	@Test
	public void energyTesterOpensItsScreenAndFillsUpToItsMaximum()
	{
		exec("tp 0.5 4 17.5 0", "setblock 0 4 20 mc3:energytester", "look 0 30");
		hold(null, 0);
		assertTrue(exec("useon 0 4 20").contains("[screen] GuiEnergyTester"));
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiEnergyTester);
		Minecraft.func_71410_x().func_147108_a(null);
		TileEntityEnergyTester tester = (TileEntityEnergyTester) world().func_147438_o(0, 4, 20);
		shoot(new EntityWaveBolt(world(), player()));
		assertEquals(30, tester.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(1, Main.energytester.func_149736_g(world(), 0, 4, 20, 0));
		assertEquals(970, tester.receiveEnergy(ForgeDirection.UNKNOWN, 5000, true));
		assertEquals(30, tester.getEnergyStored(ForgeDirection.UNKNOWN));
		tester.receiveEnergy(ForgeDirection.UNKNOWN, 5000, false);
		assertEquals(15, Main.energytester.func_149736_g(world(), 0, 4, 20, 0));
	}

	@Test
	public void energyFlushSwallowsAllEnergy()
	{
		exec("setblock 0 4 25 mc3:energyflush");
		IEnergyReceiver flush = (IEnergyReceiver) world().func_147438_o(0, 4, 25);
		assertEquals(300, flush.receiveEnergy(ForgeDirection.UNKNOWN, 300, false));
		assertEquals(0, flush.getEnergyStored(ForgeDirection.UNKNOWN));
	}

	@Test
	public void liquidPhazonSickensAndHurts()
	{
		exec("setblock 0 4 30 mc3:liquidphazon", "tp 0.5 4 30.5 0");
		player().func_70606_j(20.0F);
		exec("tick 2", "tp 0.5 4 0.5");
		assertNotNull(player().func_70660_b(Potion.field_76431_k));
		assertTrue(player().func_110143_aJ() < 20.0F);
	}

	@Test
	public void lightOreDropsLightCrystalsAndExperience()
	{
		exec("tp 0.5 4 37.5 0", "look 0 30", "setblock 0 4 40 mc3:lightore", "key attack");
		assertTrue(itemNear(Main.lightCrystal, 0, 4, 40));
		int xp = Main.lightore.getExpDrop(world(), 0, 0);
		assertTrue(xp >= 2 && xp <= 5);
	}

	@Test
	public void heatTornSandstoneIsPlacedAndDrawsItsSlab()
	{
		exec("tp 0.5 4 42.5 0");
		hold(Item.func_150898_a(Main.heattornsandstone), 1);
		exec("useon 0 3 45");
		assertSame(Main.heattornsandstone, world().func_147439_a(0, 4, 45));
		Minecraft.func_71410_x().func_110436_a();
		assertSame(Main.heattornsandstone.func_149691_a(1, 0), Main.oldsandstoneslab.func_149691_a(1, 2));
		assertFalse(Main.heattornsandstone.func_149691_a(1, 0) == Main.heattornsandstone.func_149691_a(0, 0));
	}

	@Test
	public void xrayBlocksHoldTheirDisguise()
	{
		exec("tp 0.5 4 47.5 0", "look 0 0", "setblock 0 4 50 mc3:xray", "setblock 1 4 50 mc3:nonxray");
		hold(Item.func_150898_a(Main.door), 1);
		exec("useon 1 4 50");
		assertNull(player().func_70694_bm());
		TileEntityXRay xray = (TileEntityXRay) world().func_147438_o(1, 4, 50);
		assertSame(Main.door, xray.getBlock());
		World bypass = MC3WorldBypass.getBypass(world());
		assertSame(Main.door, bypass.func_147439_a(1, 4, 50));
		assertEquals(1, bypass.func_72805_g(1, 4, 50));
		assertEquals(player().func_110124_au(), ((TileEntityDoor) bypass.func_147438_o(1, 4, 50)).playerid);
		assertTrue(world().func_147461_a(AxisAlignedBB.func_72330_a(1.2D, 4.2D, 50.2D, 1.8D, 4.8D, 50.8D)).isEmpty());
		assertFalse(world().func_147461_a(AxisAlignedBB.func_72330_a(0.2D, 4.2D, 50.2D, 0.8D, 4.8D, 50.8D)).isEmpty());
	}
}
