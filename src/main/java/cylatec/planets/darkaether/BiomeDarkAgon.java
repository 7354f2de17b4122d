/*
 * Biome subclass whose constructor uses Main.darksand and Main.darksandstone for its two block
 * fields, sets a static tree count of 2 and sets its name. Its grass-generator choice matches
 * BiomeAgon's code. As a DarkAetherBiome it keeps the Enderman spawn entry that its superclass
 * adds.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.Main;
import cylatec.planets.MetroidBiomeDecorator;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeDarkAgon extends DarkAetherBiome
{
	/**
	 * Static, so the value is shared by every instance and is reset to 2 each time a BiomeDarkAgon
	 * is built.
	 */
	public static int treesPerChunk;
    protected MetroidBiomeDecorator decorator;

	public BiomeDarkAgon(int par1)
    {
        super(par1);
        treesPerChunk = 2;
        field_76752_A = Main.darksand;
		field_76753_B = Main.darksandstone;
        field_76791_y = "Dark Agon Wastes";
    }

	public WorldGenerator func_76730_b(Random par1Random)
    {
        // nextInt(2) yields 0 or 1, so the variants with 1 and 2 each come back half the time; a
        // fresh generator is made per call.
        return par1Random.nextInt(2) == 0 ? new WorldGenTallGrass(Blocks.field_150329_H, 1) : new WorldGenTallGrass(Blocks.field_150329_H, 2);
    }

    public void func_76728_a(World world, Random random, int x, int z)
    {
        super.func_76728_a(world, random, x, z);
    }
}
