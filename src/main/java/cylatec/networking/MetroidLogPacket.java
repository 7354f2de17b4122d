/*
 * Sends a snapshot of a player's phazon level, morph flag and logbook tag from the server to that
 * player's client. The constructor packs the three values from MC3DataPlayer into one NBT
 * compound, which travels as a single tag. On the client, handleClientSide unpacks them under the
 * same keys into the local player's data.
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

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class MetroidLogPacket implements IMessage
{
	private NBTTagCompound tag;

	public MetroidLogPacket()
	{
		this.tag = new NBTTagCompound();
	}

	public MetroidLogPacket(EntityPlayer player)
	{
		this.tag = new NBTTagCompound();
		MC3DataPlayer data = MC3DataPlayer.get(player);
		tag.func_74776_a("phazon", data.phazon);
		tag.func_74757_a("morph", data.morph);
		tag.func_74782_a("logbook", data.properties);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, tag);
	}

	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		data.phazon = tag.func_74760_g("phazon");
		data.morph = tag.func_74767_n("morph");
		// The cast relies on the "logbook" entry being a compound, as the constructor writes it.
		data.properties = (NBTTagCompound) tag.func_74781_a("logbook");
	}

	public static class Handler implements IMessageHandler<MetroidLogPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLogPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				message.handleClientSide();
			}
			return null;
		}
	}
}
