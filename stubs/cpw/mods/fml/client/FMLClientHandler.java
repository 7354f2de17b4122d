// Stand-in for cpw.mods.fml.client.FMLClientHandler: the client half of FML; a connection is only recorded and printed.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	/** Host: the server last connected to, or null. */
	public ServerData connectedServer;

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	/** Readies the server list; there is none to read here. */
	public void setupServerList()
	{
	}

	/** Connects to the server: nothing goes on the network, the address is recorded and printed as "[connect] address". */
	public void connectToServer(GuiScreen guiMultiplayer, ServerData serverEntry)
	{
		this.connectedServer = serverEntry;
		Main.print("[connect] " + serverEntry.field_78845_b);
	}
}
