// Stand-in for net.minecraft.world.gen.feature.WorldGenerator: places a feature in the world.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public abstract class WorldGenerator
{
	/** generate: places the feature at the position; true when placed. */
	public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);
}
