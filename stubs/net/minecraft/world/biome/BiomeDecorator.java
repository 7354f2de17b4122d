// Stand-in for net.minecraft.world.biome.BiomeDecorator: decorates a chunk of a biome (vanilla decoration is not done here).
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;

public class BiomeDecorator
{
	public World field_76815_a;
	public Random field_76813_b;
	public int field_76814_c;
	public int field_76811_d;

	/** decorateChunk: remembers the world and chunk, then runs func_150513_a. */
	public void func_150512_a(World world, Random random, BiomeGenBase biome, int x, int z)
	{
		// Nested calls aren't refused here; Minecraft throws.
		this.field_76815_a = world;
		this.field_76813_b = random;
		this.field_76814_c = x;
		this.field_76811_d = z;
		this.func_150513_a(biome);
		this.field_76815_a = null;
		this.field_76813_b = null;
	}

	protected void func_150513_a(BiomeGenBase biome)
	{
	}
}
