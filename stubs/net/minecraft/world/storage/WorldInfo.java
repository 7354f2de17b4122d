// Stand-in for net.minecraft.world.storage.WorldInfo: a world's name, seed, time and game rules.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class WorldInfo
{
	private final long field_76100_a;
	private final WorldType field_76098_b;
	private final String field_76106_k;
	private long field_82575_g;
	private long field_76094_f;
	private boolean field_76111_s;
	private final GameRules field_82577_x = new GameRules();

	public WorldInfo(WorldSettings settings, String name)
	{
		// Only the seed, the world type and the name come from the settings. The real WorldInfo
		// also copies the game mode, structures, hardcore and generator options.
		this.field_76100_a = settings.func_77160_d();
		this.field_76098_b = settings.func_77165_h();
		this.field_76106_k = name;
	}

	public long func_76063_b()
	{
		return field_76100_a;
	}

	public WorldType func_76067_t()
	{
		return field_76098_b;
	}

	public String func_76065_j()
	{
		return field_76106_k;
	}

	public long func_82573_f()
	{
		return field_82575_g;
	}

	public void func_82572_b(long time)
	{
		field_82575_g = time;
	}

	public long func_76073_f()
	{
		return field_76094_f;
	}

	public void func_76068_b(long time)
	{
		field_76094_f = time;
	}

	public boolean func_76070_v()
	{
		return field_76111_s;
	}

	public void func_76091_d(boolean initialized)
	{
		field_76111_s = initialized;
	}

	public GameRules func_82574_x()
	{
		return field_82577_x;
	}
}
