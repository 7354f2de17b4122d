// Stand-in for net.minecraftforge.oredict.OreDictionary: item stacks grouped under shared names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	/** Damage value that matches any damage. */
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, ArrayList<ItemStack>> ORES = new HashMap<String, ArrayList<ItemStack>>();

	public static void registerOre(String name, ItemStack ore)
	{
		getOres(name).add(ore.func_77946_l());
	}

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	public static void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	/** The stacks under the name (an empty list kept for the name when none). */
	public static ArrayList<ItemStack> getOres(String name)
	{
		if (!ORES.containsKey(name))
		{
			ORES.put(name, new ArrayList<ItemStack>());
		}
		return ORES.get(name);
	}

	/** Whether the stack matches the target, the target's wildcard damage matching any damage. */
	public static boolean itemMatches(ItemStack target, ItemStack input)
	{
		return target != null && input != null && target.func_77973_b() == input.func_77973_b()
			&& (target.func_77960_j() == WILDCARD_VALUE || target.func_77960_j() == input.func_77960_j());
	}
}
