// Stand-in for net.minecraft.world.biome.WorldChunkManager: which biome is where (one biome by default).
package net.minecraft.world.biome;

import net.minecraft.world.WorldType;

public class WorldChunkManager
{
	protected WorldChunkManager()
	{
	}

	public WorldChunkManager(long seed, WorldType type)
	{
	}

	public BiomeGenBase func_76935_a(int x, int z)
	{
		// Same biome everywhere, unlike the game, which looks it up by position.
		return BiomeGenBase.field_76772_c;
	}
}
