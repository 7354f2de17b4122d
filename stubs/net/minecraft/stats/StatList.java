// Stand-in for net.minecraft.stats.StatList: every registered statistic.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class StatList
{
	public static List<StatBase> field_75940_b = new ArrayList<StatBase>();
}
