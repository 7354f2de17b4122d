// Stand-in for com.mark719.magicalcrops.handlers.MSeeds: Magical Crops' seeds.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class MSeeds
{
	public static Item MinicioSeeds = new Item().func_77655_b("MinicioSeeds");

	static
	{
		// Magical Crops registers its own items, under its own id.
		Item.field_150901_e.func_82595_a("magicalcrops:MinicioSeeds", MinicioSeeds);
	}
}
