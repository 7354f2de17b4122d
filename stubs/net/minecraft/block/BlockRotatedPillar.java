// Stand-in for net.minecraft.block.BlockRotatedPillar: a log-like block whose axis comes from the side it was placed on.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Render type stays Block's 0; vanilla pillars use 31.
 */
public abstract class BlockRotatedPillar extends Block
{
	protected BlockRotatedPillar(Material material)
	{
		super(material);
	}

	/** Metadata bits 4 and 8 give the axis (0 up-down, 4 east-west, 8 north-south). */
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		int axis = side == 2 || side == 3 ? 8 : side == 4 || side == 5 ? 4 : 0;
		return (meta & 3) | axis;
	}

	/** The end texture on the two faces along the axis, the side texture elsewhere. */
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		int axis = meta & 12;
		boolean end = axis == 0 && (side == 0 || side == 1) || axis == 4 && (side == 4 || side == 5) || axis == 8 && (side == 2 || side == 3);
		return end ? this.func_150161_d(meta & 3) : this.func_150163_b(meta & 3);
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta & 3;
	}

	protected abstract IIcon func_150163_b(int meta);

	protected IIcon func_150161_d(int meta)
	{
		return this.field_149761_L;
	}
}
