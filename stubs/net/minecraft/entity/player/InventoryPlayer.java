// Stand-in for net.minecraft.entity.player.InventoryPlayer: the player's 36 slots and 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** Slots 0-35 the main inventory, 36-39 the armour from the boots up. */
	public int func_70302_i_()
	{
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot < field_70462_a.length)
		{
			field_70462_a[slot] = stack;
		}
		else
		{
			field_70460_b[slot - field_70462_a.length] = stack;
		}
	}

	/** Adds the stack to matching stacks then to the first empty slot; false when it did not fit. */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a == 0)
		{
			return false;
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			ItemStack slot = field_70462_a[i];
			// Tagged stacks never merge here, and creative mode is ignored; the game merges stacks
			// whose tags are equal.
			if (slot != null && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j() && slot.func_77978_p() == null && stack.func_77978_p() == null)
			{
				int move = Math.min(stack.field_77994_a, stack.func_77976_d() - slot.field_77994_a);
				if (move > 0)
				{
					slot.field_77994_a += move;
					stack.field_77994_a -= move;
				}
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			if (field_70462_a[i] == null)
			{
				field_70462_a[i] = stack.func_77946_l();
				field_70462_a[i].field_77994_a = Math.min(stack.field_77994_a, stack.func_77976_d());
				stack.field_77994_a -= field_70462_a[i].field_77994_a;
			}
		}
		return stack.field_77994_a == 0;
	}
}
