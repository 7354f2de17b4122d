// Stand-in for net.minecraft.item.crafting.ShapedRecipes: a width x height pattern of ingredients, also matched mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe
{
	public final int field_77576_b;
	public final int field_77577_c;
	/** Row by row; null is an empty slot. An ingredient with damage 32767 takes any damage. */
	public final ItemStack[] field_77574_d;
	private final ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] ingredients, ItemStack result)
	{
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = ingredients;
		this.field_77575_e = result;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		for (int x = 0; x <= 3 - this.field_77576_b; x++)
		{
			for (int y = 0; y <= 3 - this.field_77577_c; y++)
			{
				if (this.matchesAt(grid, x, y, false) || this.matchesAt(grid, x, y, true))
					return true;
			}
		}
		return false;
	}

	private boolean matchesAt(InventoryCrafting grid, int ox, int oy, boolean mirror)
	{
		for (int x = 0; x < 3; x++)
		{
			for (int y = 0; y < 3; y++)
			{
				int px = x - ox;
				int py = y - oy;
				ItemStack want = null;
				if (px >= 0 && py >= 0 && px < this.field_77576_b && py < this.field_77577_c)
					want = this.field_77574_d[(mirror ? this.field_77576_b - px - 1 : px) + py * this.field_77576_b];
				if (!ShapelessRecipes.fits(want, grid.func_70463_b(x, y)))
					return false;
			}
		}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		// This stub always returns a plain copy of the result, while the vanilla class can also
		// carry an ingredient's NBT tag onto it when the recipe is flagged for that.
		return this.field_77575_e.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.field_77576_b * this.field_77577_c;
	}

	public ItemStack func_77571_b()
	{
		return this.field_77575_e;
	}
}
