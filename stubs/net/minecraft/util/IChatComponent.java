// Stand-in for net.minecraft.util.IChatComponent: a chat message.
package net.minecraft.util;

public interface IChatComponent
{
	/** The text without formatting codes. */
	String func_150260_c();
}
