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

	/** The vanilla entries Forge registers that the mod's recipes use. */
	static
	{
		String[][] items = {{"ingotIron", "iron_ingot"}, {"ingotGold", "gold_ingot"}, {"gemDiamond", "diamond"}, {"gemQuartz", "quartz"},
			{"ingotBrickNether", "netherbrick"}, {"dustRedstone", "redstone"}, {"dustGlowstone", "glowstone_dust"}, {"blockIron", "iron_block"},
			{"blockRedstone", "redstone_block"}, {"blockDiamond", "diamond_block"}, {"blockLapis", "lapis_block"}, {"paneGlass", "glass_pane"}};
		for (String[] entry : items)
		{
			registerOre(entry[0], (Item) Item.field_150901_e.func_82594_a(entry[1]));
		}
		registerOre("gemLapis", new ItemStack((Item) Item.field_150901_e.func_82594_a("dye"), 1, 4));
		registerOre("blockQuartz", new ItemStack(Block.func_149684_b("quartz_block"), 1, WILDCARD_VALUE));
		registerOre("paneGlass", new ItemStack(Block.func_149684_b("stained_glass_pane"), 1, WILDCARD_VALUE));
		registerOre("blockGlassLime", new ItemStack(Block.func_149684_b("stained_glass"), 1, 5));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		// Unlike Forge, this stub posts no OreRegisterEvent and does not skip the name "Unknown".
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
