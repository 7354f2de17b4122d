// Stand-in for net.minecraft.item.crafting.ShapelessRecipes: ingredients in any slots.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe
{
	private final ItemStack field_77580_a;
	public final List<ItemStack> field_77579_b;

	public ShapelessRecipes(ItemStack result, List<ItemStack> ingredients)
	{
		this.field_77580_a = result;
		this.field_77579_b = ingredients;
	}

	/** An empty ingredient wants an empty slot; else same item, and same damage unless the ingredient's is 32767. */
	static boolean fits(ItemStack want, ItemStack have)
	{
		if (want == null || have == null)
			return want == have;
		return want.func_77973_b() == have.func_77973_b() && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
	}

	/** Each stack in the grid takes one ingredient; all of them must be taken. */
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		List<ItemStack> left = new ArrayList<ItemStack>(this.field_77579_b);
		for (int i = 0; i < grid.func_70302_i_(); i++)
		{
			ItemStack have = grid.func_70301_a(i);
			if (have == null)
				continue;
			boolean found = false;
			for (int j = 0; j < left.size() && !found; j++)
			{
				if (fits(left.get(j), have))
				{
					left.remove(j);
					found = true;
				}
			}
			if (!found)
				return false;
		}
		return left.isEmpty();
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.field_77580_a.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.field_77579_b.size();
	}

	public ItemStack func_77571_b()
	{
		return this.field_77580_a;
	}
}
