// Stand-in for net.minecraft.block.BlockStairs: stairs made of another block, taking its hardness, resistance and sound.
package net.minecraft.block;

import net.minecraft.util.IIcon;

public class BlockStairs extends Block
{
	private final Block field_150149_b;
	private final int field_150151_M;

	protected BlockStairs(Block model, int meta)
	{
		super(model.field_149764_J);
		this.field_150149_b = model;
		this.field_150151_M = meta;
		this.func_149711_c(model.field_149782_v);
		this.func_149752_b(model.field_149781_w);
		this.func_149672_a(model.field_149762_H);
	}

	/** The model block's texture. */
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_150149_b.func_149691_a(side, this.field_150151_M);
	}

	/**
	 * Collision stays one full cube; vanilla stairs collide as a step set by metadata.
	 */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
