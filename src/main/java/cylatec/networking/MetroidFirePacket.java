/*
 * Turns one shot code from the client into projectile entities in the server world. The handler
 * resolves the sending player and checks that the held stack is Main.beam, then a switch maps the
 * code to a projectile that is spawned at the end. Code 13 spawns its own five bolts, and code 23
 * may end hyper mode instead of firing.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.api.data.Potions;
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.projectile.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.EntityChargedPowerBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityFlamethrower;
import cylatec.entity.projectile.EntityIceBolt;
import cylatec.entity.projectile.EntityIceSpreader;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPhazonBeam;
import cylatec.entity.projectile.EntityPlasmaBolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntitySonicBoom;
import cylatec.entity.projectile.EntitySunBurst;
import cylatec.entity.projectile.EntitySuperMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.items.Beam;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * A shot of the held arm cannon. Codes: 1-7 the power, wave, ice, plasma, dark, light and
 * annihilator beams, 8-14 their charged shots, 15 missile, 16 super missile, 17 wavebuster, 18 ice
 * spreader, 19 flamethrower, 20 dark burst, 21 sun burst, 22 sonic boom, 23 hyper beam, 24 bomb,
 * 25 power bomb. Ammunition is counted by the change packets the client sends with it.
 */
public class MetroidFirePacket implements IMessage
{
	/**
	 * One signed byte; the codes used, 1 to 25, fit within it.
	 */
	private byte code;

	public MetroidFirePacket() {}

	public MetroidFirePacket(byte code)
	{
		this.code = code;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		code = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(code);
	}

	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		// An empty hand or any other item ignores the shot entirely.
		if(stack == null || stack.func_77973_b() != Main.beam)
			return;
		World world = player.field_70170_p;
		// Stays null for code 13, for an unknown code, and for a hyper shot after hyper has ended,
		// so none of these reach the single spawn at the end.
		Entity shot = null;
		// A code outside 1 to 25 matches no case and leaves shot null.
		switch(code)
		{
			case 1: shot = new EntityPowerBolt(world, player); break;
			case 2: shot = new EntityWaveBolt(world, player); break;
			case 3: shot = new EntityIceBolt(world, player); break;
			case 4: shot = new EntityPlasmaBolt(world, player); break;
			case 5: shot = new EntityDarkBolt(world, player); break;
			case 6: shot = new EntityLightBolt(world, player); break;
			case 7: shot = new EntityAnnihilatorBolt(world, player); break;
			case 8: shot = new EntityChargedPowerBolt(world, player); break;
			case 9: shot = new EntityChargedWaveBolt(world, player); break;
			case 10: shot = new EntityChargedIceBolt(world, player); break;
			case 11: shot = new EntityChargedPlasmaBolt(world, player); break;
			case 12: shot = new EntityChargedDarkBolt(world, player); break;
			// The bolts are spawned in the loop itself, so shot stays null and the final spawn is
			// skipped.
			case 13:
				// the charged light beam fires five bolts at once
				for(int i = 0; i < 5; i++)
					world.func_72838_d(new EntityChargedLightBolt(world, player));
				break;
			case 14: shot = new EntityChargedAnnihilatorBolt(world, player); break;
			case 15: shot = new EntityMissile(world, player); break;
			case 16: shot = new EntitySuperMissile(world, player); break;
			case 17: shot = new EntityWavebuster(world, player); break;
			case 18: shot = new EntityIceSpreader(world, player); break;
			case 19: shot = new EntityFlamethrower(world, player); break;
			case 20: shot = new EntityDarkBurst(world, player); break;
			case 21: shot = new EntitySunBurst(world, player); break;
			case 22: shot = new EntitySonicBoom(world, player); break;
			// Example: with either Potions.hyper or Potions.corrupthyper active, a phazon beam is
			// fired; with neither, the stack leaves hyper mode and this shot fires nothing.
			case 23:
				// Hyper mode is over once both hyper effects are gone: the beam leaves it.
				if(player.func_70644_a(Potions.hyper) || player.func_70644_a(Potions.corrupthyper))
					shot = new EntityPhazonBeam(world, player);
				else
					Beam.setHyper(stack, false);
				break;
			case 24: shot = new EntityBomb(world, player); break;
			case 25: shot = new EntityPowerBomb(world, player); break;
		}
		// The single spawn point for every case that sets shot.
		if(shot != null)
			world.func_72838_d(shot);
	}

	public static class Handler implements IMessageHandler<MetroidFirePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidFirePacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				// The player comes from the server connection, so a message always acts for its
				// sender.
				EntityPlayer player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
