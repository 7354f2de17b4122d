// Stand-in for micdoodle8.mods.galacticraft.core.util.ConfigManagerCore: Galacticraft's core settings.
package micdoodle8.mods.galacticraft.core.util;

import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;

public class ConfigManagerCore
{
	/** The Moon's dimension id. */
	public static int idDimensionMoon = -20;

	static
	{
		// Galacticraft registers the Moon as a dimension of its own, without air; here it is a plain surface world.
		DimensionManager.registerProviderType(idDimensionMoon, WorldProviderSurface.class, false);
		DimensionManager.registerDimension(idDimensionMoon, idDimensionMoon);
		OxygenSuffocation.airless.add(idDimensionMoon);
	}
}
