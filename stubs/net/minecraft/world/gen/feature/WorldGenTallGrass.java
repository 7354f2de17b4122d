// Stand-in for net.minecraft.world.gen.feature.WorldGenTallGrass: tall grass on the ground around a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator
{
	private final Block field_150522_a;
	private final int field_149871_b;

	public WorldGenTallGrass(Block block, int meta)
	{
		this.field_150522_a = block;
		this.field_149871_b = meta;
	}

	/** Places the grass on air above the highest solid block below, and a few around it where that holds. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		while (y > 0 && world.func_147437_c(x, y, z))
		{
			y--;
		}
		// Sixteen tries without a stay check; the game makes 128 and checks.
		for (int i = 0; i < 16; i++)
		{
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + 1 + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.func_147437_c(px, py, pz) && !world.func_147437_c(px, py - 1, pz))
			{
				world.func_147465_d(px, py, pz, field_150522_a, field_149871_b, 2);
			}
		}
		return true;
	}
}
