// Stand-in for net.minecraftforge.common.config.Property: one configuration value (or list) with its comment.
package net.minecraftforge.common.config;

public class Property
{
	/** Type letter written before the key: B, I, D or S. */
	final char type;
	final String name;
	String value;
	String[] values;
	public String comment;

	Property(String name, char type, String value, String[] values)
	{
		this.name = name;
		this.type = type;
		this.value = value;
		this.values = values;
	}

	public boolean isList()
	{
		return values != null;
	}

	public String getString()
	{
		return value;
	}

	public String[] getStringList()
	{
		return values;
	}

	public int getInt(int defaultValue)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public int getInt()
	{
		return getInt(0);
	}

	public double getDouble(double defaultValue)
	{
		try
		{
			return Double.parseDouble(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public boolean getBoolean(boolean defaultValue)
	{
		String v = value.trim();
		return v.equalsIgnoreCase("true") ? true : v.equalsIgnoreCase("false") ? false : defaultValue;
	}

	public void set(String value)
	{
		this.value = value;
	}
}
