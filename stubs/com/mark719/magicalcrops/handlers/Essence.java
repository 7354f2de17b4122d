// Stand-in for com.mark719.magicalcrops.handlers.Essence: Magical Crops' essences.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class Essence
{
	public static Item ImperioEssence = new Item().func_77655_b("ImperioEssence");
}
