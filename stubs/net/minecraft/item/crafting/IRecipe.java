// Stand-in for net.minecraft.item.crafting.IRecipe: a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe
{
	/** Whether the grid holds this recipe. */
	boolean func_77569_a(InventoryCrafting grid, World world);

	/** A new stack of the result for that grid. */
	ItemStack func_77572_b(InventoryCrafting grid);

	/** The number of ingredient slots. */
	int func_77570_a();

	/** The result (shared; copy before changing). */
	ItemStack func_77571_b();
}
