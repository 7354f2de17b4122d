// Stand-in for net.minecraft.inventory.IInventory: numbered slots holding stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory
{
	int func_70302_i_();

	/** The stack in the slot, or null. */
	ItemStack func_70301_a(int slot);

	void func_70299_a(int slot, ItemStack stack);
}
