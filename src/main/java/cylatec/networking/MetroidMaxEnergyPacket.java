/*
 * Server-to-client message carrying one int; on arrival the client stores it in the static
 * MetroidArmorHelper.maxEnergy, replacing any earlier value.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.armor.MetroidArmorHelper;

/**
 * A new value of the gamerule "maxenergy" for the client.
 */
public class MetroidMaxEnergyPacket implements IMessage
{
	private int maxEnergy;

	/**
	 * The network code needs this no-argument constructor to create an instance before fromBytes
	 * fills it.
	 */
	public MetroidMaxEnergyPacket() {}

	public MetroidMaxEnergyPacket(int maxEnergy)
	{
		this.maxEnergy = maxEnergy;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads the single int that toBytes writes, so both must keep the same layout.
		maxEnergy = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(maxEnergy);
	}

	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		MetroidArmorHelper.maxEnergy = maxEnergy;
	}

	public static class Handler implements IMessageHandler<MetroidMaxEnergyPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMaxEnergyPacket message, MessageContext ctx)
		{
			// handleClientSide exists only on the client, so it is reached only after this side
			// check.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				message.handleClientSide();
			}
			return null;
		}
	}
}
