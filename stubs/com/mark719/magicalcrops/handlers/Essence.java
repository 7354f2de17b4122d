// Stand-in for com.mark719.magicalcrops.handlers.Essence: Magical Crops' essences.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class Essence
{
	public static Item ImperioEssence = new Item().func_77655_b("ImperioEssence");

	static
	{
		// Magical Crops registers its own items, under its own id.
		Item.field_150901_e.func_82595_a("magicalcrops:ImperioEssence", ImperioEssence);
	}
}
