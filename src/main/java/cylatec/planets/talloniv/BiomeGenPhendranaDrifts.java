/*
 * Biome that sets only its surface blocks and name.
 */
package cylatec.planets.talloniv;

import cylatec.Main;
import cylatec.planets.MetroidBiomes;

import net.minecraft.init.Blocks;

/**
 * Phendrana Drifts biome: snow over frost stone.
 */
public class BiomeGenPhendranaDrifts extends MetroidBiomes
{
	public BiomeGenPhendranaDrifts(int biomeID)
	{
		super(biomeID);
		// ChunkProviderAether puts the top block at each column's height and the filler in the
		// three blocks below it.
		field_76752_A = Blocks.field_150433_aE;
		field_76753_B = Main.froststone;
		field_76791_y = "Phendrana Drifts";
	}
}
