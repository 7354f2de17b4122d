/*
 * Copies an entity's Metroid state from the server to clients as one NBT tag. Every entity sends
 * its id and "frozen" value. The player constructor adds "morph", "screw" and "boost". On the
 * client, the id finds the entity, "frozen" is written to its MC3Data, and the player fields are
 * written only if the tag holds "morph".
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

import cylatec.MC3Data;
import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The Metroid data of an entity for the clients near it: the freeze, and for a player the morph
 * ball, screw attack and speed booster state.
 */
public class MetroidDataSyncPacket implements IMessage
{
	private NBTTagCompound tag;

	/**
	 * The empty tag is replaced in fromBytes.
	 */
	public MetroidDataSyncPacket()
	{
		this.tag = new NBTTagCompound();
	}

	public MetroidDataSyncPacket(EntityLivingBase entity)
	{
		this.tag = new NBTTagCompound();
		// The entity id is the only link to the client copy of the entity; it is looked up again
		// in handleClientSide.
		tag.func_74768_a("id", entity.func_145782_y());
		tag.func_74768_a("frozen", MC3Data.get(entity).frozen);
	}

	/**
	 * Chains to the EntityLivingBase constructor first, so the id and "frozen" are always present,
	 * then adds the player-only keys.
	 */
	public MetroidDataSyncPacket(EntityPlayer player)
	{
		this((EntityLivingBase) player);
		MC3DataPlayer data = MC3DataPlayer.get(player);
		tag.func_74757_a("morph", data.morph);
		tag.func_74757_a("screw", data.screw);
		// Stored as a byte, and read back with the matching byte getter.
		tag.func_74774_a("boost", data.boost);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The whole tag is sent as is, so the keys present decide which branch handleClientSide
		// takes.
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
		// An id not loaded in the client world gives null, which fails the instanceof check below
		// and ends handling.
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(tag.func_74762_e("id"));
		if(!(entity instanceof EntityLivingBase))
			return;
		MC3Data.get((EntityLivingBase) entity).frozen = tag.func_74762_e("frozen");
		// "morph" exists only if the player constructor was used; a player sent through the
		// EntityLivingBase constructor gets only "frozen" updated.
		if(entity instanceof EntityPlayer && tag.func_74764_b("morph"))
		{
			MC3DataPlayer data = MC3DataPlayer.get((EntityPlayer) entity);
			data.morph = tag.func_74767_n("morph");
			data.screw = tag.func_74767_n("screw");
			data.boost = tag.func_74771_c("boost");
		}
	}

	public static class Handler implements IMessageHandler<MetroidDataSyncPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidDataSyncPacket message, MessageContext ctx)
		{
			// Applied only on the client side.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				message.handleClientSide();
			}
			return null;
		}
	}
}
