/*
 * When the server asks, the client sets a private int field of its MusicTicker to 0 by reflection;
 * the packet carries no data.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;

public class MetroidMusicResetPacket implements IMessage
{
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{

	}

	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		// The ticker is a private field of Minecraft, so it is read by reflection, with the helper
		// given two field names to try.
		MusicTicker ticker = (MusicTicker) ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), "mcMusicTicker", "field_147126_aw");
		// Only the value inside the existing ticker is overwritten; the ticker object itself is
		// kept.
		ObfuscationReflectionHelper.setPrivateValue(MusicTicker.class, ticker, 0, "field_147676_d");
	}

	public static class Handler implements IMessageHandler<MetroidMusicResetPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMusicResetPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				message.handleClientSide();
			}
			return null;
		}
	}
}
