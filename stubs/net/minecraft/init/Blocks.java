// Stand-in for net.minecraft.init.Blocks: the vanilla blocks the code names, read from the block registry.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Only the blocks listed below are declared in this stub, while the vanilla class has a field for
 * every vanilla block.
 */
public class Blocks
{
	public static final Block field_150350_a = Block.func_149684_b("air");
	public static final Block field_150348_b = Block.func_149684_b("stone");
	public static final Block field_150349_c = Block.func_149684_b("grass");
	public static final Block field_150346_d = Block.func_149684_b("dirt");
	public static final Block field_150355_j = Block.func_149684_b("water");
	public static final Block field_150353_l = Block.func_149684_b("lava");
	public static final Block field_150354_m = Block.func_149684_b("sand");
	public static final Block field_150368_y = Block.func_149684_b("lapis_block");
	public static final Block field_150322_A = Block.func_149684_b("sandstone");
	public static final Block field_150323_B = Block.func_149684_b("noteblock");
	public static final Block field_150320_F = Block.func_149684_b("sticky_piston");
	public static final Block field_150329_H = Block.func_149684_b("tallgrass");
	public static final Block field_150331_J = Block.func_149684_b("piston");
	public static final Block field_150339_S = Block.func_149684_b("iron_block");
	public static final Block field_150335_W = Block.func_149684_b("tnt");
	public static final Block field_150343_Z = Block.func_149684_b("obsidian");
	public static final Block field_150480_ab = Block.func_149684_b("fire");
	public static final Block field_150458_ak = Block.func_149684_b("farmland");
	public static final Block field_150431_aC = Block.func_149684_b("snow_layer");
	public static final Block field_150432_aD = Block.func_149684_b("ice");
	public static final Block field_150433_aE = Block.func_149684_b("snow");
	public static final Block field_150426_aN = Block.func_149684_b("glowstone");
	public static final Block field_150411_aY = Block.func_149684_b("iron_bars");
	public static final Block field_150385_bj = Block.func_149684_b("nether_brick");
	public static final Block field_150451_bX = Block.func_149684_b("redstone_block");
}
