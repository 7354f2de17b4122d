// Stand-in for net.minecraft.client.network.NetHandlerPlayClient: the client's end of the connection; sound packets play in the client world.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.S29PacketSoundEffect;

public class NetHandlerPlayClient
{
	private final Minecraft mc;

	public NetHandlerPlayClient(Minecraft mc)
	{
		this.mc = mc;
	}

	/** handleSoundEffect: the sound plays at its place in the client world. */
	public void func_147255_a(S29PacketSoundEffect packet)
	{
		this.mc.field_71441_e.func_72980_b(packet.func_149207_d(), packet.func_149211_e(), packet.func_149210_f(), packet.func_149212_c(), packet.func_149208_g(), packet.func_149209_h(), false);
	}
}
