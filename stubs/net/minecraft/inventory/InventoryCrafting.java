// Stand-in for net.minecraft.inventory.InventoryCrafting: a crafting grid of width x height slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Stores only; Minecraft also notifies the container.
 */
public class InventoryCrafting implements IInventory
{
	private final ItemStack[] field_70466_a;
	private final int field_70464_b;

	public InventoryCrafting(int width, int height)
	{
		this.field_70466_a = new ItemStack[width * height];
		this.field_70464_b = width;
	}

	public int func_70302_i_()
	{
		return this.field_70466_a.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slot >= 0 && slot < this.field_70466_a.length ? this.field_70466_a[slot] : null;
	}

	/** The stack at column x, row y, or null outside the grid. */
	public ItemStack func_70463_b(int x, int y)
	{
		return x >= 0 && x < this.field_70464_b ? this.func_70301_a(x + y * this.field_70464_b) : null;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		this.field_70466_a[slot] = stack;
	}
}
