package cylatec.planets.darkaether;

import cylatec.Main;
import cylatec.planets.aether.ChunkProviderAether;

import net.minecraft.world.World;

/**
 * Terrain of the Dark Aether: the Aether's ground, of dark stone, with seas of dark water.
 */
public class ChunkProviderDarkAether extends ChunkProviderAether
{
	public ChunkProviderDarkAether(World world, long seed, boolean mapFeatures)
	{
		// Same ground and seed as the Aether; only the stone and the liquid differ.
		super(world, seed, Main.darkstone, Main.waterDark);
	}
}
