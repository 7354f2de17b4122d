// Stand-in for net.minecraft.block.BlockFalling: a block that falls while there is nothing under it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.world.World;

public class BlockFalling extends Block
{
	public BlockFalling(Material material)
	{
		super(material);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		// Vanilla falling blocks tick every 2 ticks; this stub keeps Block's 10.
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}

	/** Drops the block straight down onto the first block that is not air or liquid (no falling entity here). */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if (world.field_72995_K || y <= 0 || !func_149831_e(world, x, y - 1, z))
			return;
		int meta = world.func_72805_g(x, y, z);
		int land = y - 1;
		while (land > 0 && func_149831_e(world, x, land - 1, z))
			land--;
		world.func_147468_f(x, y, z);
		world.func_147465_d(x, land, z, this, meta, 3);
	}

	/** True when a falling block passes through the block there: air, fire or a liquid. */
	public static boolean func_149831_e(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		Material m = block == null ? Material.field_151579_a : block.func_149688_o();
		return m == Material.field_151579_a || m == Material.field_151581_o || m.func_76224_d();
	}

	/** Called when a falling entity of this block starts to fall; nothing by default. */
	protected void func_149829_a(EntityFallingBlock entity)
	{
	}
}
