/*
 * Base class for BiomeAgon and BiomeGenAether that only passes the biome ID on to its superclass.
 */
package cylatec.planets.aether;

import cylatec.planets.MetroidBiomes;

public class AetherBiome extends MetroidBiomes
{
	public AetherBiome(int biomeID)
	{
		super(biomeID);
	}
}
