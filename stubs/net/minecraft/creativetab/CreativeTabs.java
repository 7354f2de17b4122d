// Stand-in for net.minecraft.creativetab.CreativeTabs: a creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/**
 * The label is ignored; the game's tab keeps it and joins the tab list.
 */
public abstract class CreativeTabs
{
	/** label is the tab's name key. */
	public CreativeTabs(String label)
	{
	}

	/** The item shown on the tab. */
	public abstract Item func_78016_d();
}
