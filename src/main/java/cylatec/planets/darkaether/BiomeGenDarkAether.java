/*
 * Biome whose constructor empties both lists, then uses Main.darkgrass and Main.darkdirt for its
 * block fields and sets its name and a numeric field.
 */
package cylatec.planets.darkaether;

import cylatec.Main;

import net.minecraft.block.material.Material;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenDarkAether extends DarkAetherBiome
{
	private WorldGenerator DarkAgonWorldGenerator;
    public final Material blockMaterial = Material.field_151576_e;

	public BiomeGenDarkAether(int par1)
	{
		super(par1);

		float minHeight = field_76748_D - field_76749_E;
        float maxHeight = field_76748_D + field_76749_E;

        // Runs after super(par1), so the Enderman entry that DarkAetherBiome adds to field_76761_J
        // is removed again.
        field_76761_J.clear();
        field_76762_K.clear();

		field_76752_A = Main.darkgrass;
		field_76753_B = Main.darkdirt;
		field_76791_y = "Sky Temple Grounds";
		field_76759_H = 2752580;
	}
}
