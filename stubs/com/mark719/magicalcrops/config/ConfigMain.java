// Stand-in for com.mark719.magicalcrops.config.ConfigMain: Magical Crops' settings.
package com.mark719.magicalcrops.config;

public class ConfigMain
{
	/** How many seeds a seed recipe gives. */
	public static int SEED_OUTPUT = 2;
}
