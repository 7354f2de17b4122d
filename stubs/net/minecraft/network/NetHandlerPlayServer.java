// Stand-in for net.minecraft.network.NetHandlerPlayServer: the server's end of the player's connection.
package net.minecraft.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler
{
	public final MinecraftServer field_147367_d;
	public EntityPlayerMP field_147369_b;

	/**
	 * Takes no connection, unlike the real constructor.
	 */
	public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player)
	{
		this.field_147367_d = server;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/**
	 * Host: takes the client player's movement, as the movement packets do: position, rotation, motion
	 * and sprint/sneak state; leaving the ground upwards is a jump, and falls are counted on the server.
	 */
	public void moveFromClient(EntityPlayer client)
	{
		EntityPlayerMP player = this.field_147369_b;
		double dy = client.field_70163_u - player.field_70163_u;
		if (player.field_70122_E && !client.field_70122_E && dy > 0.0D)
		{
			player.func_70664_aZ();
		}
		player.func_70080_a(client.field_70165_t, client.field_70163_u, client.field_70161_v, client.field_70177_z, client.field_70125_A);
		player.field_70159_w = client.field_70159_w;
		player.field_70181_x = client.field_70181_x;
		player.field_70179_y = client.field_70179_y;
		player.func_70031_b(client.func_70051_ag());
		player.func_70095_a(client.func_70093_af());
		player.field_70122_E = client.field_70122_E;
		player.func_70064_a(dy, client.field_70122_E);
		player.func_145775_I();
	}

	/**
	 * sendPacket: the one client gets it at once. A tile entity update reaches the client's handler;
	 * nothing else is sent this way here.
	 */
	public void func_147359_a(Packet packet)
	{
		// Other packets are dropped here; the real handler queues every packet on the connection.
		if (packet instanceof S35PacketUpdateTileEntity)
		{
			Side side = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			try
			{
				Minecraft.func_71410_x().func_147114_u().func_147273_a((S35PacketUpdateTileEntity) packet);
			}
			finally
			{
				FMLCommonHandler.instance().setEffectiveSide(side);
			}
		}
	}
}
