/*
 * Client-to-server message holding a signed missile delta; the server adds it to the count stored
 * on the sender's held arm cannon, so negative values spend missiles and positive ones add them.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Changes the missiles of the held arm cannon by the amount (the client spends them as it fires).
 */
public class MetroidMissileChangePacket implements IMessage
{
	private int change;

	/**
	 * Needed by the network code, which builds an empty message and then calls fromBytes.
	 */
	public MetroidMissileChangePacket() {}

	public MetroidMissileChangePacket(int change)
	{
		this.change = change;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Four-byte int matching toBytes; a negative change survives the round trip.
		change = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(change);
	}

	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		// An empty hand or any item other than Main.beam drops the change. For example, 5 missiles
		// with a change of -1 leave 4.
		if(stack != null && stack.func_77973_b() == Main.beam)
			Beam.setMissiles(stack, Beam.getMissiles(stack) + change);
	}

	public static class Handler implements IMessageHandler<MetroidMissileChangePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMissileChangePacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				EntityPlayer player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
