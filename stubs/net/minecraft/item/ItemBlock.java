// Stand-in for net.minecraft.item.ItemBlock: the item form of a block, placing it on right-click.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
	}

	/**
	 * Places the block against the clicked side (or into the clicked block when that one is replaceable), if the block
	 * may stand there; the block's onBlockPlacedBy follows and one item is used.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		Block at = world.func_147439_a(x, y, z);
		if (at != null && !at.func_149688_o().func_76222_j())
		{
			x += side == 4 ? -1 : side == 5 ? 1 : 0;
			y += side == 0 ? -1 : side == 1 ? 1 : 0;
			z += side == 2 ? -1 : side == 3 ? 1 : 0;
		}
		// No canPlayerEdit check or place sound here, unlike Minecraft's ItemBlock.
		if (stack.field_77994_a <= 0 || y < 0 || y > 255 || !this.field_150939_a.func_149707_d(world, x, y, z, side))
			return false;
		int meta = this.field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()));
		if (world.func_147465_d(x, y, z, this.field_150939_a, meta, 3))
		{
			if (world.func_147439_a(x, y, z) == this.field_150939_a)
				this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
			--stack.field_77994_a;
		}
		return true;
	}

	/** The block's unlocalized name. */
	@Override
	public String func_77658_a()
	{
		return this.field_150939_a.func_149739_a();
	}
}
