// Stand-in for net.minecraft.block.BlockSlab: a half block; metadata bit 8 marks the upper half of a single slab.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockSlab extends Block
{
	protected final boolean field_150004_a;

	/**
	 * A double slab drops one item here; vanilla drops two.
	 */
	public BlockSlab(boolean isDouble, Material material)
	{
		super(material);
		this.field_150004_a = isDouble;
		if (!isDouble)
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		this.func_149713_g(255);
	}

	/** A single slab set against the underside of a block, or in the upper half of one, goes to the upper half. */
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return this.field_150004_a ? meta : side == 0 || side != 1 && hitY > 0.5F ? meta | 8 : meta & 7;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		if (this.field_150004_a)
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		else if ((world.func_72805_g(x, y, z) & 8) != 0)
			this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
		else
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	@Override
	public boolean func_149662_c()
	{
		return this.field_150004_a;
	}

	@Override
	public boolean func_149686_d()
	{
		return this.field_150004_a;
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta & 7;
	}

	/** The unlocalized name of the variant with that metadata. */
	public abstract String func_150002_b(int meta);
}
