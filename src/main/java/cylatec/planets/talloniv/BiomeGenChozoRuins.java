package cylatec.planets.talloniv;

import cylatec.Main;
import cylatec.planets.MetroidBiomes;

import net.minecraft.init.Blocks;

/**
 * Chozo Ruins biome: sand over the old sandstone of the Chozo.
 */
public class BiomeGenChozoRuins extends MetroidBiomes
{
	public BiomeGenChozoRuins(int biomeID)
	{
		super(biomeID);
		// The top block and filler that ChunkProviderAether lays over its stone in this biome.
		field_76752_A = Blocks.field_150354_m;
		field_76753_B = Main.oldsandstone;
		field_76791_y = "Chozo Ruins";
	}
}
