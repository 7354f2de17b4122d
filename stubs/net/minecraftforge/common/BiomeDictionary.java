// Stand-in for net.minecraftforge.common.BiomeDictionary: biomes grouped by kind.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary
{
	public enum Type
	{
		HOT, COLD, SPARSE, DENSE, WET, DRY, SAVANNA, CONIFEROUS, JUNGLE, SPOOKY, DEAD, LUSH, NETHER, END, MUSHROOM, MAGICAL,
		OCEAN, RIVER, WATER, MESA, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, SANDY, SNOWY, WASTELAND, BEACH, DESERT, FROZEN
	}

	private static final Map<Type, List<BiomeGenBase>> BIOMES = new EnumMap<Type, List<BiomeGenBase>>(Type.class);

	public static boolean registerBiomeType(BiomeGenBase biome, Type... types)
	{
		for (Type type : types)
		{
			if (!BIOMES.containsKey(type))
			{
				BIOMES.put(type, new ArrayList<BiomeGenBase>());
			}
			if (!BIOMES.get(type).contains(biome))
			{
				BIOMES.get(type).add(biome);
			}
		}
		// Always true here. The real method returns false for a biome that is missing from the
		// biome list.
		return true;
	}
}
