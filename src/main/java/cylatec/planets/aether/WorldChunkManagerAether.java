package cylatec.planets.aether;

import java.util.Random;

import cylatec.biomes.BiomeRegistry;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome layout of the Aether: Temple Grounds and Agon Wastes. The world is cut in squares of
 * 64 by 64 blocks, each given one of the biomes by the seed, so one seed gives one layout.
 */
public class WorldChunkManagerAether extends WorldChunkManager
{
	private final long seed;
	private final BiomeGenBase[] biomes;

	public WorldChunkManagerAether(long seed, WorldType type)
	{
		this(seed, BiomeRegistry.biomeAether, BiomeRegistry.biomeAgon);
	}

	/**
	 * A layout of the given biomes, for the other dimensions that share it.
	 */
	public WorldChunkManagerAether(long seed, BiomeGenBase... biomes)
	{
		this.seed = seed;
		// The array is kept as passed, and its order decides which biome an index picks. With no
		// biomes, nextInt(0) throws.
		this.biomes = biomes;
	}

	/**
	 * getBiomeGenAt
	 */
	@Override
	public BiomeGenBase func_76935_a(int x, int z)
	{
		// x >> 6 floors to 64-block squares, negatives included: x from 0 to 63 is square 0, and x
		// -1 is square -1. A fresh Random for each call gives a square the same biome every time.
		Random random = new Random(seed + (x >> 6) * 341873128712L + (z >> 6) * 132897987541L);
		return biomes[random.nextInt(biomes.length)];
	}
}
