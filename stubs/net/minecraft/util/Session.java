// Stand-in for net.minecraft.util.Session: the signed-in user of the client.
package net.minecraft.util;

public class Session
{
	private final String username;

	public Session(String username)
	{
		this.username = username;
	}

	/** getUsername */
	public String func_111285_a()
	{
		return this.username;
	}
}
