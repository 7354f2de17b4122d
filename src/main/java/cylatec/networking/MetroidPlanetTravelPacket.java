/*
 * Sends the planet a client chose, and optionally its galaxy, to the server as id strings. The
 * server looks them up in MetroidGalaxyRegistry and teleports the player there. An empty galaxy id
 * means the planet id is looked up directly; otherwise the galaxy id is resolved first. When a
 * lookup fails, the player gets a chat message, and then every registered element is scanned.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidShipGuiElement;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidPlanetTravelPacket implements IMessage
{
	/**
	 * Empty strings rather than null give both fields a value to write and let handleServerSide
	 * compare galaxyID with "".
	 */
	private String galaxyID = "";
	private String planetID = "";

	public MetroidPlanetTravelPacket()
	{
	}

	public MetroidPlanetTravelPacket(MetroidGalaxy galaxy, MetroidPlanet planet)
	{
		if(galaxy != null)
			this.galaxyID = galaxy.id;
		// planet must be non-null; a null galaxy leaves galaxyID empty.
		this.planetID = planet.id;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		galaxyID = ByteBufUtils.readUTF8String(buf);
		planetID = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, galaxyID);
		ByteBufUtils.writeUTF8String(buf, planetID);
	}

	public void handleServerSide(EntityPlayerMP player)
	{
		if(galaxyID.equals(""))
		{
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(planetID);
			if(element instanceof MetroidPlanet)
			{
				((MetroidPlanet) element).teleportPlayerHere(player);
				return;
			}
			else
			{
				player.func_145747_a(new ChatComponentTranslation("msg.planetgone", planetID));
			}
		}
		else
		{
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(galaxyID);
			if(element instanceof MetroidGalaxy)
			{
				MetroidGalaxy galaxy = (MetroidGalaxy) element;
				MetroidShipGuiElement planet = MetroidGalaxy.getPlanet(planetID);
				if(planet instanceof MetroidPlanet)
				{
					((MetroidPlanet) planet).teleportPlayerHere(player);
					return;
				}
				else
				{
					player.func_145747_a(new ChatComponentTranslation("msg.planetgone", planetID));
				}
			}
			else
			{
				player.func_145747_a(new ChatComponentTranslation("msg.galaxygone", galaxyID));
			}
		}
		// This loop is reached only after a failed lookup and its chat message. Elements are
		// checked by index. The first planet whose id matches planetID receives the player.
		// Otherwise, the first galaxy element reached does so if MetroidGalaxy.getPlanet(planetID)
		// returns a planet. Either case ends the loop.
		for(int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++)
		{
			MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(i);
			if(element instanceof MetroidPlanet && element.id.equals(planetID))
			{
				((MetroidPlanet) element).teleportPlayerHere(player);
				break;
			}
			else if(element instanceof MetroidGalaxy)
			{
				MetroidGalaxy galaxy = (MetroidGalaxy) element;
				MetroidPlanet planet = MetroidGalaxy.getPlanet(planetID);
				if(planet != null)
				{
					planet.teleportPlayerHere(player);
					break;
				}

			}
		}
	}

	public static class Handler implements IMessageHandler<MetroidPlanetTravelPacket, IMessage>
	{
		public Handler()
		{
		}

		@Override
		public IMessage onMessage(MetroidPlanetTravelPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				EntityPlayerMP player = ((NetHandlerPlayServer) ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
}
