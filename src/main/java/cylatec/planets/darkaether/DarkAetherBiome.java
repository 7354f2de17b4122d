/*
 * Base for BiomeDarkAgon and BiomeGenDarkAether that adds an Enderman spawn entry in its
 * constructor, so a subclass keeps it unless it clears the list.
 */
package cylatec.planets.darkaether;

import cylatec.planets.MetroidBiomes;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.world.biome.BiomeGenBase;

public class DarkAetherBiome extends MetroidBiomes
{
	public DarkAetherBiome(int par1)
    {
        super(par1);
        // The arguments give a spawn weight of 100 and a group size of 4 to 4.
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityEnderman.class, 100, 4, 4));
    }
}
