// Stand-in for micdoodle8.mods.galacticraft.planets.asteroids.ConfigManagerAsteroids: Galacticraft's asteroid-belt settings.
package micdoodle8.mods.galacticraft.planets.asteroids;

import micdoodle8.mods.galacticraft.core.util.OxygenSuffocation;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;

public class ConfigManagerAsteroids
{
	/** The asteroid belt's dimension id. */
	public static int dimensionIDAsteroids = -22;

	static
	{
		// Galacticraft registers the asteroid belt as a dimension of its own, without air; here it is a plain surface world.
		DimensionManager.registerProviderType(dimensionIDAsteroids, WorldProviderSurface.class, false);
		DimensionManager.registerDimension(dimensionIDAsteroids, dimensionIDAsteroids);
		OxygenSuffocation.airless.add(dimensionIDAsteroids);
	}
}
