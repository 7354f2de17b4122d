// Stand-in for net.minecraft.world.GameRules: named rules held as strings.
package net.minecraft.world;

import java.util.Set;
import java.util.TreeMap;

public class GameRules
{
	private final TreeMap<String, String> rules = new TreeMap<String, String>();

	public GameRules()
	{
		for (String rule : new String[] {"doFireTick", "mobGriefing", "doMobSpawning", "doMobLoot", "doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle"})
		{
			rules.put(rule, "true");
		}
		rules.put("keepInventory", "false");
	}

	/** setOrCreateGameRule */
	public void func_82764_b(String rule, String value)
	{
		rules.put(rule, value);
	}

	/** The rule's value, "" when there is no such rule. */
	public String func_82767_a(String rule)
	{
		return rules.containsKey(rule) ? rules.get(rule) : "";
	}

	public boolean func_82766_b(String rule)
	{
		return Boolean.parseBoolean(func_82767_a(rule));
	}

	public boolean func_82765_e(String rule)
	{
		return rules.containsKey(rule);
	}
}
