/*
 * An empty message whose arrival alone asks the server to lower the ship the sender rides. The
 * server sets moveDown on the EntityShip the player is riding; if the player rides nothing or
 * something else, nothing happens.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityShip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * The morph-ball key held in the gunship: the ship the player rides goes down.
 */
public class MetroidDownPacket implements IMessage
{
	/**
	 * No fields, so nothing is read or written; the message type itself is the signal.
	 */
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{

	}

	public void handleServerSide(EntityPlayer player)
	{
		// This only ever sets the flag to true.
		if(player.field_70154_o instanceof EntityShip)
			((EntityShip) player.field_70154_o).moveDown = true;
	}

	public static class Handler implements IMessageHandler<MetroidDownPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidDownPacket message, MessageContext ctx)
		{
			// Acts only on the server, using the player from the server connection.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				EntityPlayer player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
