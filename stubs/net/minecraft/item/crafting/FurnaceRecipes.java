// Stand-in for net.minecraft.item.crafting.FurnaceRecipes: what each input smelts into, with its experience.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	/**
	 * Its map starts empty, unlike Minecraft's, which holds the vanilla smelting.
	 */
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
	/** Input to result; an input with damage 32767 takes any damage. */
	private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();

	public static FurnaceRecipes func_77602_a()
	{
		return field_77606_a;
	}

	public void func_151393_a(Block input, ItemStack result, float xp)
	{
		this.func_151394_a(new ItemStack(input, 1, 32767), result, xp);
	}

	public void func_151396_a(Item input, ItemStack result, float xp)
	{
		this.func_151394_a(new ItemStack(input, 1, 32767), result, xp);
	}

	/** xp is the experience the furnace gives (not kept here). */
	public void func_151394_a(ItemStack input, ItemStack result, float xp)
	{
		this.field_77604_b.put(input, result);
	}

	public Map<ItemStack, ItemStack> func_77599_b()
	{
		return this.field_77604_b;
	}
}
