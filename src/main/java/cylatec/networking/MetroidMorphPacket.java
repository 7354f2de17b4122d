/*
 * Asks the server to toggle the sending player's morph state, and the packet itself carries no
 * data. The server handler resolves the player from the connection. handleServerSide flips
 * data.morph only when the player is not frozen and not riding, and all four worn armor pieces are
 * metroid armor with the "morphball" upgrade.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidMorphPacket implements IMessage
{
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
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Any positive frozen value blocks the toggle.
		if(data.frozen > 0)
			return;

		// field_70154_o is the entity being ridden; while it is non-null, nothing changes.
		if(player.field_70154_o == null)
		{
			// Armor slots 0 to 3 hold boots, leggings, chestplate and helmet.
			ItemStack boots = player.func_82169_q(0);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
			if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet))
			{
				// The casts rely on the isMetroidArmor checks above. If any single piece lacks the
				// upgrade, morph stays unchanged.
				if(((IMetroidArmor) boots.func_77973_b()).hasUpgrade(boots, "morphball") && ((IMetroidArmor) leggings.func_77973_b()).hasUpgrade(leggings, "morphball") && ((IMetroidArmor) chestplate.func_77973_b()).hasUpgrade(chestplate, "morphball") && ((IMetroidArmor) helmet.func_77973_b()).hasUpgrade(helmet, "morphball"))
				{
					data.morph = !data.morph;
				}
			}
		}
	}

	public static class Handler implements IMessageHandler<MetroidMorphPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMorphPacket message, MessageContext ctx)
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
