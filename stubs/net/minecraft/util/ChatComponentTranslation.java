// Stand-in for net.minecraft.util.ChatComponentTranslation: a translation key with its arguments (no translation here).
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	/**
	 * The key followed by its arguments, each a nested component by its key, else its toString.
	 */
	public String func_150260_c()
	{
		// The game returns the translated, filled-in text.
		StringBuilder sb = new StringBuilder(this.key);
		for (Object arg : this.args)
		{
			sb.append(' ').append(arg instanceof ChatComponentTranslation ? ((ChatComponentTranslation) arg).key : String.valueOf(arg));
		}
		return sb.toString();
	}

	@Override
	public String toString()
	{
		return this.func_150260_c();
	}
}
