// Stand-in for net.minecraft.stats.Achievement: a one-time statistic with a place in the achievement tree and a parent.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Achievement extends StatBase
{
	/** The achievement that must be gained first, or null. */
	public final Achievement field_75992_c;
	private boolean field_75972_f;

	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent)
	{
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, Block icon, Achievement parent)
	{
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	/** id is the statistic id ("achievement.chozo"); name, place and icon are for the achievement screen. */
	public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent)
	{
		super(id);
		this.field_75992_c = parent;
	}

	/** Marks it as a special (framed) achievement. */
	public Achievement func_75987_b()
	{
		this.field_75972_f = true;
		return this;
	}

	@Override
	public Achievement func_75971_g()
	{
		// The game also adds it to AchievementList.
		super.func_75971_g();
		return this;
	}
}
