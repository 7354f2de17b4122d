// Stand-in for net.minecraft.item.ItemSword: a sword of a tool material.
package net.minecraft.item;

public class ItemSword extends Item
{
	public ItemSword(Item.ToolMaterial material)
	{
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.block;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}
}
