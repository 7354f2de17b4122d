/*
 * Tells the client to open the credits screen, passing a one-byte id to GuiCredits; the id travels
 * as a single byte.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiCredits;

import net.minecraft.client.Minecraft;

public class MetroidWinGamePacket implements IMessage
{
	private byte id;

	public MetroidWinGamePacket()
	{
		id = 0;
	}

	public MetroidWinGamePacket(byte id)
	{
		this.id = id;
	}

    @Override
	public void fromBytes(ByteBuf buf)
	{
		id = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// Writes exactly one byte, matching the single readByte in fromBytes.
		buf.writeBytes(new byte[] { id });
	}

	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		// Only ids 0, 1 and 2 open the screen; any other byte, including negative ones, is
		// ignored.
		if(id >= 0 && id <= 2)
			Minecraft.func_71410_x().func_147108_a(new GuiCredits(id));
	}

	public static class Handler implements IMessageHandler<MetroidWinGamePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidWinGamePacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				message.handleClientSide();
			}
			return null;
		}
	}
}
