/*
 * Carries one beam ID from client to server. On the server it checks that the held stack is
 * Main.beam and already has an upgrade named by that ID. It then sets the stack's value to the
 * index of the Type whose ID matches in BeamType.getTypeArray(). The string serves both as an
 * upgrade name and as a type ID.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.api.BeamType;
import cylatec.api.Type;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * The beam picked on the wheel: the held arm cannon switches to it if it has that beam.
 */
public class MetroidBeamPacket implements IMessage
{
	/**
	 * Compared both with the upgrade names on the stack and with Type.ID.
	 */
	private String beam;

	/**
	 * The network layer builds the message from this empty constructor before fromBytes fills in
	 * the ID.
	 */
	public MetroidBeamPacket() {}

	public MetroidBeamPacket(String beam)
	{
		this.beam = beam;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		beam = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, beam);
	}

	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		// An ID the cannon has not unlocked, or any held item other than Main.beam, leaves
		// everything unchanged.
		if(stack == null || stack.func_77973_b() != Main.beam || !Beam.hasUpgrade(stack, beam))
			return;
		Type[] types = BeamType.getTypeArray();
		// There is no break, so if two types shared an ID the later index would win; with no match
		// the stack keeps its value.
		for(int i = 0; i < types.length; i++)
		{
			if(types[i].ID.equals(beam))
				stack.func_77964_b(i);
		}
	}

	public static class Handler implements IMessageHandler<MetroidBeamPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidBeamPacket message, MessageContext ctx)
		{
			// Only the server side acts; the player is taken from the server connection, not from
			// the message.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				EntityPlayer player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
