// Stand-in for com.mark719.magicalcrops.MagicalCrops: Magical Crops' creative tab.
package com.mark719.magicalcrops;

import com.mark719.magicalcrops.handlers.Essence;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MagicalCrops
{
	public static CreativeTabs tabMagical = new CreativeTabs("tabMagical")
	{
		@Override
		public Item func_78016_d()
		{
			return Essence.ImperioEssence;
		}
	};
}
