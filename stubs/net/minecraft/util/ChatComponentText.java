// Stand-in for net.minecraft.util.ChatComponentText: a literal chat text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String func_150260_c()
	{
		return this.text;
	}

	@Override
	public String toString()
	{
		return this.text;
	}
}
