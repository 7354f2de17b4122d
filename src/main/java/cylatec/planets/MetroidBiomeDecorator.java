package cylatec.planets;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Decorator of the mod's biomes. The chunk being decorated is published in the static fields,
 * which MetroidBiomeDecoratorHelper reads.
 */
public class MetroidBiomeDecorator extends BiomeDecorator
{
	public static World currentWorld;
	public static Random randomGenerator;
	/** Block x and z of the chunk's corner. */
	public static int chunk_X;
	public static int chunk_Z;
	/** Patches of the biome's grass (func_76730_b) per chunk. */
	private static final int GRASS_PER_CHUNK = 4;

	/**
	 * genDecorations: publishes the chunk, then places the grass patches.
	 */
	@Override
	protected void func_150513_a(BiomeGenBase biome)
	{
		// Published before any grass is placed, so code run during decoration sees this chunk. The
		// fields keep the last decorated chunk until the next call.
		currentWorld = field_76815_a;
		randomGenerator = field_76813_b;
		chunk_X = field_76814_c;
		chunk_Z = field_76811_d;
		for (int i = 0; i < GRASS_PER_CHUNK; i++)
		{
			// Corner plus 0 to 15 on each axis, so every patch starts inside this chunk.
			int x = chunk_X + randomGenerator.nextInt(16);
			int z = chunk_Z + randomGenerator.nextInt(16);
			// Each patch starts from y 255, the top of the world.
			biome.func_76730_b(randomGenerator).func_76484_a(currentWorld, randomGenerator, x, 255, z);
		}
	}
}
