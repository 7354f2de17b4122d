package cylatec.world;

import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

/**
 * The mod's ores, in the worlds where they belong: Chozo and Bendezium ore in the Overworld and
 * on Tallon IV, phazon on Tallon IV, light crystal ore in the Aether and dark crystal ore in the
 * Dark Aether. The veins replace stone (and the stones that let ore generation replace them,
 * such as dark stone).
 */
public class WorldGenMetroid implements IWorldGenerator
{
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		int dim = world.field_73011_w.field_76574_g;
		// Chozo and Bendezium ore run in the Overworld and on Tallon IV; the chain below adds one
		// ore per world, so Tallon IV gets three.
		if (dim == 0 || dim == CommonProxy.tallonivdim)
		{
			ore(world, random, chunkX, chunkZ, Main.chozoore, 4, 6, 32);
			ore(world, random, chunkX, chunkZ, Main.bendeziumore, 1, 4, 16);
		}
		// A world matches at most one branch, so if two configured dimension ids are equal, only
		// the first listed gets its ore.
		if (dim == CommonProxy.tallonivdim)
		{
			ore(world, random, chunkX, chunkZ, Main.phazon, 3, 6, 40);
		}
		else if (dim == CommonProxy.aetherdim)
		{
			ore(world, random, chunkX, chunkZ, Main.lightore, 6, 5, 64);
		}
		else if (dim == CommonProxy.darkaetherdim)
		{
			ore(world, random, chunkX, chunkZ, Main.darkore, 6, 5, 64);
		}
	}

	/**
	 * Places that many veins of up to size blocks at random places of the chunk, below maxY.
	 */
	private static void ore(World world, Random random, int chunkX, int chunkZ, Block ore, int veins, int size, int maxY)
	{
		// One generator serves every vein of this ore in the chunk.
		WorldGenMinable vein = new WorldGenMinable(ore, size);
		for (int i = 0; i < veins; i++)
		{
			// x and z fall 0 to 15 blocks past the chunk's corner; y runs from 1 to maxY - 1,
			// never 0 (maxY 32 gives 1 to 31). maxY below 2 makes nextInt throw.
			vein.func_76484_a(world, random, chunkX * 16 + random.nextInt(16), 1 + random.nextInt(maxY - 1), chunkZ * 16 + random.nextInt(16));
		}
	}
}
