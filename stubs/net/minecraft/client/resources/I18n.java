// Stand-in for net.minecraft.client.resources.I18n: no language files; a text is its key and its arguments.
package net.minecraft.client.resources;

public class I18n
{
	/** format: the key followed by its arguments, joined by spaces. */
	public static String func_135052_a(String key, Object... args)
	{
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
		{
			text.append(' ').append(arg);
		}
		return text.toString();
	}
}
