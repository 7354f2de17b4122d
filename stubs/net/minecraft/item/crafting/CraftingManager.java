// Stand-in for net.minecraft.item.crafting.CraftingManager: the list of crafting recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager field_77598_a = new CraftingManager();
	/**
	 * Empty here; Minecraft's list starts with the vanilla recipes.
	 */
	private final List<IRecipe> field_77597_b = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a()
	{
		return field_77598_a;
	}

	public List<IRecipe> func_77592_b()
	{
		return this.field_77597_b;
	}

	/**
	 * Adds a shaped recipe: pattern rows (strings, or one String[]), then pairs of a character and its ingredient
	 * (Item, Block or ItemStack); a space is an empty slot.
	 */
	public ShapedRecipes func_92103_a(ItemStack result, Object... args)
	{
		List<String> rows = new ArrayList<String>();
		int i = 0;
		if (args[0] instanceof String[])
		{
			for (String row : (String[]) args[i++])
				rows.add(row);
		}
		else
		{
			while (args[i] instanceof String)
				rows.add((String) args[i++]);
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < args.length; i += 2)
			keys.put((Character) args[i], stackOf(args[i + 1]));
		int width = rows.get(0).length();
		ItemStack[] ingredients = new ItemStack[width * rows.size()];
		for (int r = 0; r < rows.size(); r++)
		{
			for (int c = 0; c < width; c++)
				ingredients[c + r * width] = keys.get(rows.get(r).charAt(c));
		}
		ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), ingredients, result);
		this.field_77597_b.add(recipe);
		return recipe;
	}

	/** Adds a shapeless recipe of the ingredients (Item, Block or ItemStack). */
	public void func_77596_b(ItemStack result, Object... args)
	{
		List<ItemStack> ingredients = new ArrayList<ItemStack>();
		for (Object arg : args)
			ingredients.add(stackOf(arg));
		this.field_77597_b.add(new ShapelessRecipes(result, ingredients));
	}

	/** An Item or Block ingredient takes any damage of it. */
	private static ItemStack stackOf(Object o)
	{
		// Minecraft gives a bare Item damage 0, and a shapeless Block too.
		if (o instanceof ItemStack)
			return ((ItemStack) o).func_77946_l();
		if (o instanceof Item)
			return new ItemStack((Item) o, 1, 32767);
		if (o instanceof Block)
			return new ItemStack((Block) o, 1, 32767);
		throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
	}
}
