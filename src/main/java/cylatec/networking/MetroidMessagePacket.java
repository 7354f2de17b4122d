/*
 * Sends a translation key and its string arguments to a client, which shows the translated text
 * above the hotbar. The arguments are gathered into a list and written after the key as
 * consecutive UTF-8 strings. The client reads them back until the buffer is empty.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class MetroidMessagePacket implements IMessage
{
	private String message;
	private ArrayList<String> args;

	public MetroidMessagePacket()
	{
		// The list must exist before fromBytes appends to it.
		this.args = new ArrayList<String>();
	}

	public MetroidMessagePacket(String message, String... args)
	{
		this.args = new ArrayList<String>();
		this.message = message;

		for(String arg : args)
		{
			this.args.add(arg);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		message = ByteBufUtils.readUTF8String(buf);
		// No argument count is written, so every string left in the buffer after the key becomes
		// an argument; for example, a key followed by two strings yields args of size 2.
		while(buf.isReadable())
		{
			args.add(ByteBufUtils.readUTF8String(buf));
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, message);
		for(String arg : args)
		{
			ByteBufUtils.writeUTF8String(buf, arg);
		}
	}

	@SuppressWarnings("deprecation")
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		// Shows the translated message above the hotbar
		Minecraft.func_71410_x().field_71456_v.func_110326_a(I18n.func_135052_a(message, args.toArray()), false);
	}

	public static class Handler implements IMessageHandler<MetroidMessagePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMessagePacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				message.handleClientSide();
			}
			return null;
		}
	}
}
