// Stand-in for micdoodle8.mods.galacticraft.planets.mars.ConfigManagerMars: Galacticraft's Mars settings.
package micdoodle8.mods.galacticraft.planets.mars;

import micdoodle8.mods.galacticraft.core.util.OxygenSuffocation;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;

public class ConfigManagerMars
{
	/** Mars's dimension id. */
	public static int dimensionIDMars = -21;

	static
	{
		// Galacticraft registers Mars as a dimension of its own, without air; here it is a plain surface world.
		DimensionManager.registerProviderType(dimensionIDMars, WorldProviderSurface.class, false);
		DimensionManager.registerDimension(dimensionIDMars, dimensionIDMars);
		OxygenSuffocation.airless.add(dimensionIDMars);
	}
}
