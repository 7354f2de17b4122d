// Stand-in for net.minecraft.client.network.NetHandlerPlayClient: the client's end of the connection; sound packets play in the client world, tile entity updates reach the tiles.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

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

	/** handleUpdateTileEntity: the tile entity there in the client world reads the data (no connection object here). */
	public void func_147273_a(S35PacketUpdateTileEntity packet)
	{
		TileEntity tile = this.mc.field_71441_e == null ? null : this.mc.field_71441_e.func_147438_o(packet.func_148856_c(), packet.func_148855_d(), packet.func_148854_e());
		if (tile != null)
		{
			// Null where Minecraft passes the connection's network manager.
			tile.onDataPacket(null, packet);
		}
	}
}
