// Stand-in for net.minecraft.block.ITileEntityProvider: a block that keeps a tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
	/** A new tile entity for a block of this type with that metadata. */
	TileEntity func_149915_a(World world, int meta);
}
