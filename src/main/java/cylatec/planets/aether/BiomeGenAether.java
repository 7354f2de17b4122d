/*
 * Biome whose constructor empties the lists field_76761_J and field_76762_K, then sets its two
 * block fields from Blocks, its name and a numeric field.
 */
package cylatec.planets.aether;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenAether extends AetherBiome 
{	
    private WorldGenerator AgonWorldGenerator;
    public final Material blockMaterial = Material.field_151576_e;
    
	public BiomeGenAether(int par1) 
	{
		super(par1);
		
		float minHeight = field_76748_D - field_76749_E;
        float maxHeight = field_76748_D + field_76749_E;
        
        // These clears run after super(par1), so anything the superclass constructors put in the
        // two lists is discarded.
        field_76761_J.clear();
        field_76762_K.clear();
        
		field_76752_A = Blocks.field_150349_c;
		field_76753_B = Blocks.field_150346_d;
		field_76791_y = "Temple Grounds";
		field_76759_H = 65407;
	}
}
