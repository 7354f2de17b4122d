// Stand-in for net.minecraft.stats.StatBase: a statistic by id, kept in StatList once registered.
package net.minecraft.stats;

public class StatBase
{
	public final String field_75975_e;

	public StatBase(String id)
	{
		this.field_75975_e = id;
	}

	/** Adds the stat to StatList and returns it. */
	public StatBase func_75971_g()
	{
		// The game throws on a duplicate id.
		StatList.field_75940_b.add(this);
		return this;
	}

	@Override
	public String toString()
	{
		return this.field_75975_e;
	}
}
