// Stand-in for net.minecraftforge.common.AchievementPage: a named page of achievements.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Achievement;

public class AchievementPage
{
	private static final List<AchievementPage> PAGES = new ArrayList<AchievementPage>();

	/**
	 * Both arguments are ignored; the real page keeps them.
	 */
	public AchievementPage(String name, Achievement... achievements)
	{
	}

	public static void registerAchievementPage(AchievementPage page)
	{
		PAGES.add(page);
	}
}
