package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.data.Potions;
import cylatec.armor.MetroidArmorHelper;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * The hyper-mode key. A player in the PED suit (phazon resistance above level 0) holding the arm
 * cannon, not yet in hyper mode, pays one energy tank of suit energy (nothing in creative) and
 * enters hyper mode for 600 ticks with a full phazon meter: the beam fires the hyper beam, each
 * shot draining phazon, and the mode ends when the phazon is spent.
 */
public class MetroidHyperPacket implements IMessage
{
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{

	}

	/**
	 * Every check returns before anything changes, so a refused press costs no energy. The tank is
	 * taken only once all the other checks pass.
	 */
	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		ItemStack chestplate = player.func_82169_q(2);
		if(stack == null || stack.func_77973_b() != Main.beam || !MetroidArmorHelper.isMetroidArmor(chestplate))
			return;
		// In hyper or corrupt hyper mode already, a second press neither charges again nor
		// restarts the 600 ticks.
		if(player.func_70644_a(Potions.hyper) || player.func_70644_a(Potions.corrupthyper))
			return;
		// Amplifier 0 is phazon resistance below the PED level, which is not enough to enter hyper
		// mode.
		if(!player.func_70644_a(Potions.phazonresistance) || player.func_70660_b(Potions.phazonresistance).func_76458_c() == 0)
			return;
		// Creative players skip the energy check and pay nothing.
		if(!player.field_71075_bZ.field_75098_d)
		{
			float energy = MetroidArmorHelper.getEnergy(chestplate);
			// With less than one full tank the press is refused, so the suit's energy never goes
			// below zero here.
			if(energy < MetroidArmorHelper.ENERGY_PER_TANK)
				return;
			MetroidArmorHelper.setEnergy(chestplate, energy - MetroidArmorHelper.ENERGY_PER_TANK);
		}
		player.func_70690_d(Main.createEffectNoCurative(Potions.hyperid, 600, 0));
		MC3DataPlayer.get(player).phazon = 1F;
		Beam.setHyper(stack, true);
	}

	public static class Handler implements IMessageHandler<MetroidHyperPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidHyperPacket message, MessageContext ctx)
		{
			// Applied on the server only, to the player whose connection sent the message.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				EntityPlayer player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
