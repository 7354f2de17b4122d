// Stand-in for net.minecraftforge.oredict.ShapedOreRecipe: a shaped recipe whose ingredients may be ore-dictionary names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	/** Per slot: null, an ItemStack, or the list of stacks of an ore name. */
	private final Object[] input;
	private final int width;
	private final int height;

	/** Pattern rows, then pairs of a character and its ingredient (Item, Block, ItemStack or ore name). */
	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// A leading Boolean is only skipped here; in Forge, false turns mirrored matching off, but
		// this stub always also tries the mirrored shape.
		if (recipe[i] instanceof Boolean)
		{
			i++;
		}
		if (recipe[i] instanceof String[])
		{
			for (String row : (String[]) recipe[i++])
			{
				rows.add(row);
			}
		}
		else
		{
			while (recipe[i] instanceof String)
			{
				rows.add((String) recipe[i++]);
			}
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i < recipe.length; i += 2)
		{
			Object in = recipe[i + 1];
			// An ingredient of any other type fails the ItemStack cast here with a
			// ClassCastException, where Forge throws a RuntimeException describing the invalid
			// recipe.
			keys.put((Character) recipe[i], in instanceof String ? OreDictionary.getOres((String) in)
				: in instanceof Item ? new ItemStack((Item) in) : in instanceof Block ? new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE) : ((ItemStack) in).func_77946_l());
		}
		width = rows.get(0).length();
		height = rows.size();
		input = new Object[width * height];
		for (int r = 0; r < height; r++)
		{
			for (int c = 0; c < width; c++)
			{
				input[c + r * width] = keys.get(rows.get(r).charAt(c));
			}
		}
	}

	/** The ingredient per slot, row by row: null, an ItemStack or a list of stacks. */
	public Object[] getInput()
	{
		return input;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		for (int x = 0; x <= 3 - width; x++)
		{
			for (int y = 0; y <= 3 - height; y++)
			{
				if (matches(grid, x, y, false) || matches(grid, x, y, true))
				{
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(InventoryCrafting grid, int ox, int oy, boolean mirror)
	{
		for (int x = 0; x < 3; x++)
		{
			for (int y = 0; y < 3; y++)
			{
				int px = x - ox;
				int py = y - oy;
				Object want = px >= 0 && py >= 0 && px < width && py < height ? input[(mirror ? width - px - 1 : px) + py * width] : null;
				ItemStack have = grid.func_70463_b(x, y);
				if (want == null ? have != null : !fits(want, have))
				{
					return false;
				}
			}
		}
		return true;
	}

	private static boolean fits(Object want, ItemStack have)
	{
		if (want instanceof ItemStack)
		{
			return OreDictionary.itemMatches((ItemStack) want, have);
		}
		for (Object ore : (List<?>) want)
		{
			if (OreDictionary.itemMatches((ItemStack) ore, have))
			{
				return true;
			}
		}
		return false;
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return output.func_77946_l();
	}

	public int func_77570_a()
	{
		return input.length;
	}

	public ItemStack func_77571_b()
	{
		return output;
	}
}
