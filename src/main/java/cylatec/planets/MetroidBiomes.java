package cylatec.planets;

import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Base of the mod's biomes: each is decorated by its own MetroidBiomeDecorator.
 */
public class MetroidBiomes extends BiomeGenBase
{
	public MetroidBiomes(int biomeID)
	{
		super(biomeID);
	}

	/**
	 * createBiomeDecorator
	 */
	@Override
	public BiomeDecorator func_76729_a()
	{
		// A new decorator for each biome, though the published chunk fields stay static and shared
		// by all of them.
		return new MetroidBiomeDecorator();
	}
}
