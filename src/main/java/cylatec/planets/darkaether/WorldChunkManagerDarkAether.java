package cylatec.planets.darkaether;

import cylatec.biomes.BiomeRegistry;
import cylatec.planets.aether.WorldChunkManagerAether;

import net.minecraft.world.WorldType;

/**
 * Biome layout of the Dark Aether: the Aether's, with Sky Temple Grounds for Temple Grounds and
 * Dark Agon Wastes for Agon Wastes.
 */
public class WorldChunkManagerDarkAether extends WorldChunkManagerAether
{
	public WorldChunkManagerDarkAether(long seed, WorldType type)
	{
		// The order matches the Aether's, so each square gets the counterpart of the Aether biome
		// at the same place.
		super(seed, BiomeRegistry.biomeDarkAether, BiomeRegistry.biomeDarkAgon);
	}
}
