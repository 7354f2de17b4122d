// Stand-in for net.minecraft.world.gen.feature.WorldGenMinable: a vein of ore replacing a host block.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator
{
	private final Block field_150519_a;
	private final int field_76541_b;
	private final Block field_150518_c;

	public WorldGenMinable(Block block, int count)
	{
		this(block, count, Blocks.field_150348_b);
	}

	public WorldGenMinable(Block block, int count, Block target)
	{
		this.field_150519_a = block;
		this.field_76541_b = count;
		this.field_150518_c = target;
	}

	/** Replaces up to count target blocks on a random walk from the position. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// The game fills blobs along a line instead, so veins differ in shape.
		for (int i = 0; i < field_76541_b; i++)
		{
			if (world.func_147439_a(x, y, z).isReplaceableOreGen(world, x, y, z, field_150518_c))
			{
				world.func_147465_d(x, y, z, field_150519_a, 0, 2);
			}
			switch (random.nextInt(6))
			{
				case 0: x++; break;
				case 1: x--; break;
				case 2: y++; break;
				case 3: y--; break;
				case 4: z++; break;
				default: z--;
			}
		}
		return true;
	}
}
