/*
 * Lets a client ask the server to respawn it. The packet carries no data, and the server handler
 * passes the sending player to handleServerSide.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidRespawnPacket implements IMessage
{
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{

	}

	/** Respawns, with its data, only a living player that winning took out of the world. */
	public void handleServerSide(EntityPlayerMP player)
	{
		// Requires the removed flag to be set while health stays above 0. The player is then
		// respawned through the server's player list into dimension 0.
		if(player.field_70128_L && player.func_110143_aJ() > 0)
			player.field_71133_b.func_71203_ab().func_72368_a(player, 0, true);
	}

	public static class Handler implements IMessageHandler<MetroidRespawnPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidRespawnPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				message.handleServerSide(ctx.getServerHandler().field_147369_b);
			}
			return null;
		}
	}
}
