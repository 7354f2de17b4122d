/*
 * Client-to-server message with no payload: its handler looks up the sending player on the server
 * and shortens that player's freeze.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * A jump press while frozen: struggling breaks 10 ticks off the freeze.
 */
public class MetroidJumpPacket implements IMessage
{
	/**
	 * Nothing is encoded either way; the arrival of the message is the whole signal.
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
		MC3Data data = MC3Data.get(player);
		// Clamped at zero so repeated presses cannot push the counter below it: 25 becomes 15, and
		// 7 becomes 0.
		data.frozen = Math.max(0, data.frozen - 10);
	}

	public static class Handler implements IMessageHandler<MetroidJumpPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidJumpPacket message, MessageContext ctx)
		{
			// Acts only on the server side, where the connection's handler holds the sending
			// player; the null return means no reply.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				EntityPlayer player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
