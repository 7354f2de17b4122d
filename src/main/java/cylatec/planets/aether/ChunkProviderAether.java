package cylatec.planets.aether;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Terrain of the Aether (and of the dimensions that share its generator): rolling ground of
 * stone under each biome's filler and top blocks, its height and roughness taken from the
 * biomes, with water filling the hollows up to the sea level. The world seed shapes it.
 */
public class ChunkProviderAether implements IChunkProvider
{
	/** The top of the seas is one below. */
	private static final int SEA_LEVEL = 63;
	private final World world;
	private final long seed;
	private final Block stone;
	private final Block water;
	/** Phases of the waves that shape the ground. */
	private final double[] phase = new double[3];

	public ChunkProviderAether(World world, long seed, boolean mapFeatures)
	{
		this(world, seed, Blocks.field_150348_b, Blocks.field_150355_j);
	}

	/**
	 * Terrain of the given stone, with seas of the given liquid.
	 */
	protected ChunkProviderAether(World world, long seed, Block stone, Block water)
	{
		this.world = world;
		this.seed = seed;
		this.stone = stone;
		this.water = water;
		// The phases come from the seed alone, so one seed always gives the same ground.
		Random random = new Random(seed);
		for (int i = 0; i < phase.length; i++)
		{
			phase[i] = random.nextDouble() * Math.PI * 2;
		}
	}

	/**
	 * The height of the ground at a column: the biomes' base height and, over a wave between -1
	 * and 1, their variation. Both are averaged over 16 blocks, so biomes meet without cliffs.
	 */
	private int height(int x, int z)
	{
		double root = 0;
		double variation = 0;
		for (int i = -1; i <= 1; i++)
		{
			for (int j = -1; j <= 1; j++)
			{
				BiomeGenBase biome = world.func_72959_q().func_76935_a(x + i * 8, z + j * 8);
				// Nine samples 8 blocks apart, from -8 to +8 on each axis, each weighted 1/9, so
				// these sums are their means.
				root += biome.field_76748_D / 9;
				variation += biome.field_76749_E / 9;
			}
		}
		// The weights 0.6 and 0.4 keep the wave within -1 and 1.
		double wave = 0.6 * Math.sin(x * 0.07 + phase[0]) * Math.cos(z * 0.06 + phase[1]) + 0.4 * Math.sin((x + z) * 0.023 + phase[2]);
		// With only Tallon Overworld around (root 0.2, variation 0.5), the result is 63 +
		// round(1.6 + 8 * wave), so between 57 and 73.
		return SEA_LEVEL + (int) Math.round(8 * root + 16 * variation * wave);
	}

	/**
	 * chunkExists: any chunk can be made.
	 */
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return true;
	}

	/**
	 * provideChunk: each column is stone, three blocks of the biome's filler and its top block,
	 * then the liquid up to below the sea level.
	 */
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		// 16 by 16 columns of 256 blocks each: the block at x, y, z sits at (x * 16 + z) * 256 +
		// y.
		Block[] blocks = new Block[65536];
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				int bx = chunkX * 16 + x;
				int bz = chunkZ * 16 + z;
				BiomeGenBase biome = world.func_72959_q().func_76935_a(bx, bz);
				int top = height(bx, bz);
				int column = (x * 16 + z) * 256;
				// Below the sea level the loop runs on to 62 to fill with liquid. Above the top
				// block nothing is set, which leaves air.
				for (int y = 0; y <= Math.max(top, SEA_LEVEL - 1); y++)
				{
					// With top 70, the top block sits at 70, filler at 67 to 69 and stone at 0 to
					// 66. With top 58, liquid also fills 59 to 62.
					blocks[column + y] = y > top ? water : y == top ? biome.field_76752_A : y > top - 4 ? biome.field_76753_B : stone;
				}
			}
		}
		return new Chunk(world, blocks, null, chunkX, chunkZ);
	}

	/**
	 * loadChunk
	 */
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return func_73154_d(chunkX, chunkZ);
	}

	/**
	 * populate: the biome at the middle of the chunk decorates it.
	 */
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		int x = chunkX * 16;
		int z = chunkZ * 16;
		// Seeded from the world seed and the chunk's coordinates, so a chunk is decorated the same
		// way for the same seed.
		Random random = new Random(seed + chunkX * 341873128712L + chunkZ * 132897987541L);
		// The biome at the chunk's middle decorates the whole chunk, which is given by its corner.
		world.func_72807_a(x + 8, z + 8).func_76728_a(world, random, x, z);
	}

	/**
	 * makeString
	 */
	public String func_73148_d()
	{
		return "AetherLevelSource";
	}
}
