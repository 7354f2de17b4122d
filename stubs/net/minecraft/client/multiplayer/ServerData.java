// Stand-in for net.minecraft.client.multiplayer.ServerData: a server entry, its name and address.
package net.minecraft.client.multiplayer;

public class ServerData
{
	/** serverName */
	public String field_78847_a;
	/** serverIP */
	public String field_78845_b;

	public ServerData(String name, String address)
	{
		this.field_78847_a = name;
		this.field_78845_b = address;
	}
}
