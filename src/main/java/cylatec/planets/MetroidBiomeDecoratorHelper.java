/*
 * Holds one static WorldGenMinable built from Blocks.field_150426_aN with a size of 30 and
 * Main.darkstone as the block it replaces, plus a helper that scatters any generator through a
 * chunk. The helper reads the chunk origin, random source and world from static fields of
 * MetroidBiomeDecorator, so those must describe the current chunk before it runs.
 */
package cylatec.planets;

import cylatec.Main;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MetroidBiomeDecoratorHelper
{
	/**
	 * Static, so every instance shares one generator; the constructor and initOres each overwrite
	 * it with an equal new one.
	 */
	private static WorldGenerator glowStone;

	public MetroidBiomeDecoratorHelper()
	{
		glowStone = new WorldGenMinable(Blocks.field_150426_aN, 30, Main.darkstone);
	}

	protected static void decorateBiome(BiomeGenBase biome)
	{
	}
	private static void initOres()
	{
		glowStone = new WorldGenMinable(Blocks.field_150426_aN, 30, Main.darkstone);
	}
	private static void genStandardOre(int spawnWeight, WorldGenerator generatorToSpawn, int minSpawnHeight, int maxYSpawnHeight)
	{
		// Makes spawnWeight placement attempts; a weight of zero or less places nothing.
		for (int i=0; i < spawnWeight; i++)
		{
			// nextInt(16) gives 0 to 15, keeping x and z inside the 16-wide chunk that starts at
			// chunk_X and chunk_Z.
			int x = MetroidBiomeDecorator.chunk_X + MetroidBiomeDecorator.randomGenerator.nextInt(16);
			// Picks y in [minSpawnHeight, maxYSpawnHeight): with 10 and 40, nextInt(30) gives 0 to
			// 29, so y is 10 to 39. The max must exceed the min, since nextInt throws
			// IllegalArgumentException for a bound of zero or less.
			int y = MetroidBiomeDecorator.randomGenerator.nextInt(maxYSpawnHeight - minSpawnHeight) + minSpawnHeight;
			int z = MetroidBiomeDecorator.chunk_Z + MetroidBiomeDecorator.randomGenerator.nextInt(16);
			generatorToSpawn.func_76484_a(MetroidBiomeDecorator.currentWorld, MetroidBiomeDecorator.randomGenerator, x, y, z);
		}
	}
}
