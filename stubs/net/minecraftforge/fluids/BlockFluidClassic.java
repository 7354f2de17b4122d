// Stand-in for net.minecraftforge.fluids.BlockFluidClassic: the block of a fluid (it does not flow here).
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFluidClassic extends Block
{
	protected final Fluid definedFluid;

	public BlockFluidClassic(Fluid fluid, Material material)
	{
		super(material);
		definedFluid = fluid;
	}

	public Fluid getFluid()
	{
		return definedFluid;
	}

	/** Whether the fluid may replace the block there: air and non-solid, non-fluid blocks. */
	public boolean canDisplace(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			return true;
		}
		return block != this && !block.func_149688_o().func_76224_d() && !block.func_149688_o().func_76220_a();
	}

	/** Replaces the block there with air when the fluid may displace it. */
	public boolean displaceIfPossible(World world, int x, int y, int z)
	{
		if (!canDisplace(world, x, y, z))
		{
			return false;
		}
		// Unlike Forge, which drops the old block's items and leaves air alone, this stub clears
		// to air.
		world.func_147468_f(x, y, z);
		return true;
	}
}
