package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidShipGuiElement;
import cylatec.api.data.Potions;
import cylatec.biomes.BiomeRegistry;
import cylatec.client.gui.GuiShip;
import cylatec.dimensions.DimensionHandler;
import cylatec.entity.item.EntityShip;
import cylatec.entity.mob.EntityCacatac;
import cylatec.planets.aether.ChunkProviderAether;
import cylatec.planets.aether.WorldProviderAether;
import cylatec.planets.darkaether.ChunkProviderDarkAether;
import cylatec.planets.darkaether.WorldProviderDarkAether;
import cylatec.planets.talloniv.WorldProviderTallonIV;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.ChunkProviderServer;

/**
 * The three dimensions, their portals, their air and water, and the gunship that flies between
 * the planets of the ship map.
 */
@RunWith(LaunchRunner.class)
public class WorldsTest
{
	/**
	 * Runs the launcher commands in order and joins their outputs, so a check can find a message
	 * printed by any of them.
	 */
	private static String exec(String... lines)
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
		{
			out.append(net.minecraft.client.main.Main.exec(line));
		}
		return out.toString();
	}

	private static EntityPlayerMP player()
	{
		return MinecraftServer.func_71276_C().player();
	}

	private static WorldServer world(int dim)
	{
		return MinecraftServer.func_71276_C().func_71218_a(dim);
	}

	/** One above the highest block of the column that is solid or liquid. */
	private static int surface(World world, int x, int z)
	{
		int y = 255;
		// Only blocks 254 down to 1 are looked at; a column with nothing solid or liquid gives 1.
		while (y > 1)
		{
			Material below = world.func_147439_a(x, y - 1, z).func_149688_o();
			if (below.func_76220_a() || below.func_76224_d())
			{
				break;
			}
			y--;
		}
		return y;
	}

	/** Puts the player, healed, standing at the column of the dimension. */
	private static void standAt(int x, int z, int dim)
	{
		// The half blocks centre the player on the column, so it stands on this block and not on a
		// neighbour's edge.
		exec("tp " + (x + 0.5) + " " + surface(world(dim), x, z) + " " + (z + 0.5) + " " + dim);
		// Full health, so a test can read damage as 20 minus what is left.
		player().func_70606_j(20.0F);
	}

	/** How many blocks of the kind lie in the 3 x 3 chunks around the origin. */
	private static int count(World world, Block block)
	{
		int n = 0;
		// -16 to 31 covers chunks -1, 0 and 1 on each axis, below y 80 only: 48 * 48 * 80 = 184320
		// blocks read.
		for (int x = -16; x < 32; x++)
		{
			for (int z = -16; z < 32; z++)
			{
				for (int y = 0; y < 80; y++)
				{
					n += world.func_147439_a(x, y, z) == block ? 1 : 0;
				}
			}
		}
		return n;
	}

	// each dimension is made by its provider, its chunks by its generator from its biomes
	@Test
	public void dimensionsGenerateTheirTerrainFromTheirBiomes()
	{
		// These arrays are parallel by index: dimension, provider, generator, biomes and the stone
		// under its surface.
		int[] dims = {CommonProxy.tallonivdim, CommonProxy.aetherdim, CommonProxy.darkaetherdim};
		Class<?>[] providers = {WorldProviderTallonIV.class, WorldProviderAether.class, WorldProviderDarkAether.class};
		Class<?>[] generators = {ChunkProviderAether.class, ChunkProviderAether.class, ChunkProviderDarkAether.class};
		List<?>[] biomes = {Arrays.asList(BiomeRegistry.biomeTallonOverworld, BiomeRegistry.biomeChozoRuins, BiomeRegistry.biomePhendranaDrifts),
			Arrays.asList(BiomeRegistry.biomeAether, BiomeRegistry.biomeAgon), Arrays.asList(BiomeRegistry.biomeDarkAether, BiomeRegistry.biomeDarkAgon)};
		Block[] stones = {Blocks.field_150348_b, Blocks.field_150348_b, Main.darkstone};
		for (int i = 0; i < dims.length; i++)
		{
			WorldServer world = world(dims[i]);
			assertSame(providers[i], world.field_73011_w.getClass());
			assertSame(generators[i], ((ChunkProviderServer) world.func_72863_F()).field_73246_d.getClass());
			// Five columns along z 8, at x 0, 40, 80, 120 and 160.
			for (int x = 0; x < 200; x += 40)
			{
				BiomeGenBase biome = world.func_72807_a(x, 8);
				assertTrue(biome.field_76791_y, biomes[i].contains(biome));
				int top = surface(world, x, 8) - 1;
				Block block = world.func_147439_a(x, top, 8);
				// A liquid top tells nothing of the biome's top block, so such a column is checked
				// for its biome only.
				if (!block.func_149688_o().func_76224_d())
				{
					assertSame(biome.field_76752_A, block);
					// Six below the top is expected to be the dimension's own stone.
					assertSame(stones[i], world.func_147439_a(x, top - 6, 8));
				}
			}
		}
		assertEquals(1.0D, DimensionHandler.darkdims.get(CommonProxy.darkaetherdim), 0.0D);
	}

	// the world generator puts each ore in its own worlds only
	@Test
	public void oresGenerateInTheWorldsWhereTheyBelong()
	{
		WorldServer tallon = world(CommonProxy.tallonivdim);
		WorldServer aether = world(CommonProxy.aetherdim);
		WorldServer dark = world(CommonProxy.darkaetherdim);
		assertTrue(count(tallon, Main.phazon) > 0);
		assertTrue(count(tallon, Main.chozoore) > 0);
		assertTrue(count(aether, Main.lightore) > 0);
		// Counts are never negative, so a zero sum means neither ore is there.
		assertEquals(0, count(aether, Main.darkore) + count(aether, Main.phazon));
		assertTrue(count(dark, Main.darkore) > 0);
		assertEquals(0, count(dark, Main.lightore) + count(dark, Main.chozoore));
	}

	// an active Dark Portal takes the player to the Dark Aether onto a new Light Portal, and back
	@Test
	public void portalsCarryThePlayerBetweenAetherAndDarkAether()
	{
		standAt(40, 40, CommonProxy.aetherdim);
		int y = surface(world(CommonProxy.aetherdim), 42, 40);
		// Meta 1 opens the pad; the player is put on top of it and given three ticks to cross.
		exec("setblock 42 " + y + " 40 mc3:darkportal 1", "tp 42.5 " + (y + 1) + " 40.5", "tick 3");
		EntityPlayerMP player = player();
		assertEquals(CommonProxy.darkaetherdim, player.field_71093_bK);
		int px = (int) Math.floor(player.field_70165_t);
		// The feet stand at the top of the block below, so half a block down lands in it: feet at
		// 65.0 give 64.
		int py = (int) Math.floor(player.field_70163_u - 0.5D);
		int pz = (int) Math.floor(player.field_70161_v);
		WorldServer dark = world(CommonProxy.darkaetherdim);
		assertSame(Main.lightportal, dark.func_147439_a(px, py, pz));
		// Meta 0: the arrival pad is made closed.
		assertEquals(0, dark.func_72805_g(px, py, pz));
		exec("setblock " + px + " " + py + " " + pz + " mc3:lightportal 1", "tick 3");
		player = player();
		assertEquals(CommonProxy.aetherdim, player.field_71093_bK);
		// Back at x 42 means it came home on the pad it left by.
		assertEquals(42, (int) Math.floor(player.field_70165_t));
		// it arrived on the pad it left by, which is closed now, so it is not sent straight back
		assertEquals(0, world(CommonProxy.aetherdim).func_72805_g(42, y, 40));
		exec("tick 3");
		assertEquals(CommonProxy.aetherdim, player().field_71093_bK);
	}

	// with no pad in reach, the traveller arrives on a new one: a Dark Portal in the Aether
	@Test
	public void aPadIsMadeWhereNoneIsInReach()
	{
		// x 300 is far from the pads made near x 40.
		standAt(300, 300, CommonProxy.darkaetherdim);
		int y = surface(world(CommonProxy.darkaetherdim), 300, 300);
		exec("setblock 300 " + y + " 300 mc3:lightportal 1", "tp 300.5 " + (y + 1) + " 300.5", "tick 3");
		EntityPlayerMP player = player();
		assertEquals(CommonProxy.aetherdim, player.field_71093_bK);
		WorldServer aether = world(CommonProxy.aetherdim);
		// One below the surface is the top block of the column.
		assertSame(Main.darkportal, aether.func_147439_a(300, surface(aether, 300, 300) - 1, 300));
	}

	// who dies on a planet is born again on Earth
	@Test
	public void dyingInAModDimensionRespawnsInTheOverworld()
	{
		for (int dim : new int[] {CommonProxy.tallonivdim, CommonProxy.aetherdim, CommonProxy.darkaetherdim})
		{
			standAt(8, 8, dim);
			player().func_70606_j(0.0F);
			assertTrue(exec("tick").contains("[death] Player"));
			assertEquals(0, player().field_71093_bK);
		}
	}

	// a Cacatac born in the Nether is of kind 2, on both sides, and spared the heat that hurts other mobs; one born in water is of kind 1
	@Test
	public void aCacatacBornInTheNetherIsSparedItsHeat()
	{
		// The Enderman is a mob without the Cacatac's sparing, for comparison.
		exec("tp 0.5 4 0.5 -1", "spawn mc3.Cacatac 3 4 3", "spawn Enderman -3 4 -3", "tick 5");
		int mobs = 0;
		for (Object o : world(-1).field_72996_f)
		{
			if (o instanceof EntityCacatac)
			{
				assertEquals(2, ((EntityCacatac) o).type);
				// The client's copy of the same entity id must agree, so the kind reaches the
				// client.
				assertEquals(2, ((EntityCacatac) Minecraft.func_71410_x().field_71441_e.func_73045_a(((Entity) o).func_145782_y())).type);
			}
			// The ++mobs > 0 term is always true and only counts the mobs other than the player; a
			// Cacatac must be at full health, any other below it.
			if (o instanceof EntityLivingBase && o != player() && ++mobs > 0)
				assertEquals(o instanceof EntityCacatac, ((EntityLivingBase) o).func_110143_aJ() == ((EntityLivingBase) o).func_110138_aP());
		}
		assertEquals(2, mobs);
		exec("tp 0.5 4 0.5 0", "setblock 20 4 20 minecraft:water", "setblock 20 5 20 minecraft:water", "spawn mc3.Cacatac 20.5 4 20.5", "tick");
		for (Object o : world(0).field_72996_f)
		{
			if (o instanceof EntityCacatac && Math.abs(((Entity) o).field_70165_t - 20.5) < 1.0 && Math.abs(((Entity) o).field_70161_v - 20.5) < 1.0 && ++mobs > 0)
			{
				assertEquals(1, ((EntityCacatac) o).type);
				assertEquals(1, ((EntityCacatac) Minecraft.func_71410_x().field_71441_e.func_73045_a(((Entity) o).func_145782_y())).type);
			}
		}
		// The two Nether mobs plus exactly one Cacatac next to the water.
		assertEquals(3, mobs);
		// The water is taken away so it does not touch later tests.
		exec("setblock 20 4 20 minecraft:air", "setblock 20 5 20 minecraft:air");
	}

	// the Dark Aether's air and dark water hurt, a fifth as much with Dark Resistance I, not at all with II
	@Test
	public void darknessHurtsLessWithDarkResistance()
	{
		float[] air = {1.0F, 0.2F, 0.0F};
		float[] water = {4.0F, 0.8F, 0.0F};
		for (int level = -1; level <= 1; level++)
		{
			standAt(60, 60, CommonProxy.darkaetherdim);
			assertEquals(air[level + 1], 20.0F - hurtOneTick(level), 0.001F);
			// In the Overworld only the dark water, not the air, can hurt.
			standAt(60, 60, 0);
			exec("setblock 60 4 60 mc3:darkwater");
			assertEquals(water[level + 1], 20.0F - hurtOneTick(level), 0.001F);
			exec("setblock 60 4 60 minecraft:air");
		}
	}

	// a mob on the dark atmosphere whitelist is hurt by it only while it has Dark Resistance
	@Test
	public void darkAetherMobsAreHurtOnlyWithDarkResistance()
	{
		standAt(80, 80, CommonProxy.darkaetherdim);
		exec("spawn Enderman 82.5 " + player().field_70163_u + " 80.5", "tick 5");
		EntityLivingBase mob = null;
		for (Object o : world(CommonProxy.darkaetherdim).field_72996_f)
			mob = o instanceof EntityLivingBase && o != player() ? (EntityLivingBase) o : mob;
		// Five ticks without resistance leave the Enderman at its full 40.
		assertEquals(40F, mob.func_110143_aJ(), 0F);
		// Amplifier 1 is Dark Resistance II.
		mob.func_70690_d(new PotionEffect(Potions.darkresistanceid, 100, 1));
		exec("tick");
		assertEquals(39F, mob.func_110143_aJ(), 0F);
		// Removed so it cannot be counted by later tests.
		mob.func_70106_y();
	}

	/** The player's health after a tick with dark resistance of that level (-1 none). */
	private static float hurtOneTick(int level)
	{
		EntityPlayerMP player = player();
		// Clears the effect of the previous level first, so level -1 really has none.
		player.func_82170_o(Potions.darkresistanceid);
		if (level >= 0)
		{
			player.func_70690_d(new PotionEffect(Potions.darkresistanceid, 100, level));
		}
		// Clears the invulnerability left by an earlier hit, so this tick's damage counts in full.
		player.field_70172_ad = 0;
		exec("tick");
		return player.func_110143_aJ();
	}

	/** What setting the last ship down printed. */
	private static String placed;

	/** Sets a ship down on a pillar 2 high at x 3 next to the player at the origin of the dimension and boards it; the ship. */
	private static EntityShip board(int dim)
	{
		standAt(0, 0, dim);
		player().field_71071_by.field_70462_a[0] = new ItemStack(Main.ship);
		// The pillar fills y 4 and 5 at x 3; using its top sets the ship at y 6.
		placed = exec("select 0", "setblock 3 4 0 minecraft:stone", "setblock 3 5 0 minecraft:stone", "useon 3 5 0");
		// The item is used up.
		assertNull(player().field_71071_by.field_70462_a[0]);
		EntityShip ship = null;
		for (Object entity : world(dim).field_72996_f)
		{
			// Dead ships from earlier tests are skipped; the last live one wins.
			ship = entity instanceof EntityShip && !((Entity) entity).field_70128_L ? (EntityShip) entity : ship;
		}
		assertNotNull(ship);
		// Yaw -90 faces east, towards the ship at x 3, and use boards it.
		exec("look -90 -20", "use");
		return ship;
	}

	// the Ship item sets a gunship down (and gains its achievement), the player boards it, the morph key takes it down, sneak leaves it
	@Test
	public void theGunshipIsBoardedAndDescendsWithTheMorphKey()
	{
		exec("/mc3achievement generator");
		EntityShip ship = board(0);
		assertTrue(placed.contains("[achievement] achievement.ship"));
		// One above the pillar's top block at y 5.
		assertEquals(6.0D, ship.field_70163_u, 0.001D);
		assertSame(ship, player().field_70154_o);
		Entity mount = Minecraft.func_71410_x().field_71439_g.field_70154_o;
		assertTrue(mount instanceof EntityShip && mount.func_145782_y() == ship.func_145782_y());
		// With the pillar gone, only piloting keeps the ship at 6.
		exec("setblock 3 5 0 minecraft:air", "setblock 3 4 0 minecraft:air", "tick 5");
		assertEquals("a piloted ship hovers", 6.0D, ship.field_70163_u, 0.001D);
		exec("key morphball 3");
		assertTrue(ship.field_70163_u < 5.5D && ship.field_70163_u > 4.0D);
		exec("key sneak 2");
		assertNull(player().field_70154_o);
		assertNull(Minecraft.func_71410_x().field_71439_g.field_70154_o);
		exec("tick 20");
		assertEquals("an empty ship sinks to the ground", 4.0D, ship.field_70163_u, 0.001D);
		// Removed, and a tick lets the removal take effect.
		ship.func_70106_y();
		exec("tick");
	}

	// from a world that is on no planet of the map the ship cannot take off
	@Test
	public void theShipCannotTakeOffFromTheNether()
	{
		EntityShip ship = board(-1);
		// No GUI opens when take-off is refused.
		assertTrue(exec("key logbook").contains("[chat] msg.notakeoff"));
		assertNull(Minecraft.func_71410_x().field_71462_r);
		ship.func_70106_y();
		// Back to the Overworld for later tests.
		exec("tick", "tp 0.5 4 0.5 0");
	}

	// in the ship the log-book key opens the map of the registered galaxies and planets; choosing Tallon IV takes the player there
	@Test
	public void theShipMapTakesThePlayerToTallonIV()
	{
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++)
		{
			ids.add(MetroidGalaxyRegistry.getElement(i).id);
		}
		// The registration order, which getElement(i) follows.
		assertEquals(Arrays.asList("mc3.milkyway", "mc3.talloniv", "mc3.aether", "mc3.bryyo", "mc3.elysia", "mc3.spacepiratehomeworld", "mc3.phaaze"), ids);
		assertEquals(11, MetroidGalaxy.registeredPlanets());

		EntityShip ship = board(0);
		exec("key logbook");
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GuiShip);
		int size = Math.min(screen.field_146294_l, screen.field_146295_m);
		// The map is a square of the smaller screen side, centred across: 854 x 480 gives size 480
		// and offx 187.
		int offx = (screen.field_146294_l - size) / 2;
		// the background of the galaxy zooms out to the top level
		screen.clickAt(offx + 1, 1);
		exec("tick 12");
		MetroidShipGuiElement tallon = MetroidGalaxyRegistry.getElement("mc3.talloniv");
		// Start plus half the size, as fractions of the square, hits the planet's centre.
		screen.clickAt(offx + (int) (size * (tallon.startx(0) + tallon.size(0) / 2)), (int) (size * (tallon.starty(0) + tallon.size(0) / 2)));
		exec("tick 12");
		List<?> played = Minecraft.func_71410_x().func_147118_V().played;
		// Sounds before arrival, so a new one can be told apart.
		int sounds = played.size();
		// zoomed in, the planet sits in the middle
		screen.clickAt(screen.field_146294_l / 2, screen.field_146295_m / 2);
		exec("tick");
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertEquals(CommonProxy.tallonivdim, player().field_71093_bK);
		assertEquals(CommonProxy.tallonivdim, Minecraft.func_71410_x().field_71439_g.field_71093_bK);
		// arriving starts the music at once
		exec("tick");
		assertTrue(played.size() > sounds);
		assertEquals("minecraft:music.game", ((ISound) played.get(played.size() - 1)).func_147650_b().toString());
		ship.func_70106_y();
		exec("tick");
	}
}
