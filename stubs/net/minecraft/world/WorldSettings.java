// Stand-in for net.minecraft.world.WorldSettings: the settings a world is created with.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public final class WorldSettings
{
	private final long field_77174_a;
	private final WorldType field_77171_c;

	public WorldSettings(long seed, WorldType type)
	{
		this.field_77174_a = seed;
		this.field_77171_c = type;
	}

	/**
	 * Copies seed and type only, dropping game mode.
	 */
	public WorldSettings(WorldInfo info)
	{
		this(info.func_76063_b(), info.func_76067_t());
	}

	public long func_77160_d()
	{
		return field_77174_a;
	}

	public WorldType func_77165_h()
	{
		return field_77171_c;
	}
}
