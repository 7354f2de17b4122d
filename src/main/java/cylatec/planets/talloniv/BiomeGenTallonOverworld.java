/*
 * Biome that raises its base height and variation.
 */
package cylatec.planets.talloniv;

import cylatec.planets.MetroidBiomes;

/**
 * Tallon Overworld biome: grass-covered hills.
 */
public class BiomeGenTallonOverworld extends MetroidBiomes
{
	public BiomeGenTallonOverworld(int biomeID)
	{
		super(biomeID);
		// Under ChunkProviderAether, ground surrounded by this biome lies at 63 + round(1.6 + 8 ×
		// wave), so between 57 and 73.
		field_76748_D = 0.2F;
		field_76749_E = 0.5F;
		field_76791_y = "Tallon Overworld";
	}
}
