/*
 * Biome whose constructor sets two block fields from Blocks, a numeric field, its name and a
 * static tree count of 2. It supplies one of two tall-grass generators at random, and its other
 * override hands decoration straight to the superclass.
 */
package cylatec.planets.aether;

import java.util.Random;

import cylatec.planets.MetroidBiomeDecorator;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeAgon extends AetherBiome
{
	/**
	 * Static, so the value is shared by every instance and is set to 2 again whenever a BiomeAgon
	 * is constructed.
	 */
	public static int treesPerChunk;
	protected MetroidBiomeDecorator decorator;
	
	public BiomeAgon(int par1)
	{
		super(par1);
		treesPerChunk = 2;
		field_76752_A = Blocks.field_150354_m;
		field_76753_B = Blocks.field_150322_A;
		field_76759_H = 65407;
		field_76791_y = "Agon Wastes";
	}
	
	public WorldGenerator func_76730_b(Random par1Random)
	{
		// nextInt(2) returns 0 or 1, so each variant, with 1 or 2 as its second argument, comes
		// back half the time; a new generator is built on every call.
		return par1Random.nextInt(2) == 0 ? new WorldGenTallGrass(Blocks.field_150329_H, 1) : new WorldGenTallGrass(Blocks.field_150329_H, 2);
	}
	
	public void func_76728_a(World world, Random random, int x, int z)
	{
		super.func_76728_a(world, random, x, z);
	}
}
