package cylatec.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Block item for the sandstone slab: the item damage is the slab variant. There is no double slab
 * block, so this is a plain block item with subtypes.
 */
public class MC3SandstoneSlabItem extends ItemBlock {

	public MC3SandstoneSlabItem(Block block) {
		super(block);
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	/**
	 * The variant is placed as the item damage; the slab adds the upper-half bit.
	 */
	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	/**
	 * The slab's name for the variant, e.g. "tile.mc3sandstoneslab.heattorn".
	 */
	@Override
	public String func_77667_c(ItemStack stack)
	{
		// The cast needs the constructor's block to be a BlockSlab. Any other block throws
		// ClassCastException here.
		return ((BlockSlab) this.field_150939_a).func_150002_b(stack.func_77960_j());
	}
}
