// Stand-in for com.mark719.magicalcrops.handlers.MSeeds: Magical Crops' seeds.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class MSeeds
{
	public static Item MinicioSeeds = new Item().func_77655_b("MinicioSeeds");
}
