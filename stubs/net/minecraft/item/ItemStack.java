// Stand-in for net.minecraft.item.ItemStack: a count of an item with its damage and NBT tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	private Item field_151002_e;
	private int field_77991_e;
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.field_151002_e = item;
		this.field_77994_a = size;
		this.field_77991_e = damage < 0 ? 0 : damage;
	}

	public Item func_77973_b()
	{
		return this.field_151002_e;
	}

	/** The item damage (the metadata of items with subtypes). */
	public int func_77960_j()
	{
		return this.field_77991_e;
	}

	public void func_77964_b(int damage)
	{
		this.field_77991_e = damage < 0 ? 0 : damage;
	}

	public int func_77976_d()
	{
		return this.field_151002_e.func_77639_j();
	}

	public NBTTagCompound func_77978_p()
	{
		return this.field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	/** A copy with its own copy of the tag. */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e);
		if (this.field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		return copy;
	}

	public static ItemStack func_77944_b(ItemStack stack)
	{
		return stack == null ? null : stack.func_77946_l();
	}

	/** "count x registry name @ damage", with the tag when there is one. */
	@Override
	public String toString()
	{
		// Minecraft names the unlocalized name and leaves out the tag.
		return this.field_77994_a + "x" + this.field_151002_e + "@" + this.field_77991_e + (this.field_77990_d != null ? " " + this.field_77990_d : "");
	}
}
