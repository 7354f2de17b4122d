// Stand-in for net.minecraft.item.ItemBucket: a bucket holding a fluid block (air for the empty bucket).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item
{
	private final Block field_77876_a;

	public ItemBucket(Block contents)
	{
		this.field_77876_a = contents;
		this.field_77777_bU = 1;
	}
}
