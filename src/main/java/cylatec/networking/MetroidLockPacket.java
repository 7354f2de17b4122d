/*
 * Carries the client's lock-on target to the server: either a living entity, by its entity id, or
 * a block, by its coordinates. The two client-side constructors first set the local player's lock
 * fields in MC3DataPlayer. The packet is then serialized with a leading boolean that selects which
 * payload follows. On the server, handle writes the same fields on the sending player's data, so
 * both sides end up with matching lock state.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidLockPacket implements IMessage
{
	/**
	 * True for an entity lock, which uses id; false for a block lock, which uses lockx, locky and
	 * lockz. It decides which fields toBytes and fromBytes carry.
	 */
	private boolean locktype;
	private int id;
	private int lockx;
	private int locky;
	private int lockz;

	public MetroidLockPacket()
	{
		id = 0;
		lockx = 0;
		locky = 0;
		lockz = 0;
	}

	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(EntityLivingBase lock)
	{
		this.locktype = true;
		if(lock == null)
		{
			// -1 stands for no target; handle turns any negative id back into a null lock.
			this.id = -1;
		}
		else
		{
			this.id = lock.func_145782_y();
		}
		MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		data.lock = lock;
		data.lockblock = false;
	}

	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(int x, int y, int z)
	{
		this.locktype = false;
		this.lockx = x;
		this.locky = y;
		this.lockz = z;
		MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		data.lockblock = true;
		data.lock = null;
		data.lockx = x;
		data.locky = y;
		data.lockz = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		locktype = buf.readBoolean();
		if(locktype)
		{
			// Five varint bytes are enough for any int, and the read order must match toBytes.
			id = ByteBufUtils.readVarInt(buf, 5);
		}
		else
		{
			lockx = ByteBufUtils.readVarInt(buf, 5);
			locky = ByteBufUtils.readVarInt(buf, 5);
			lockz = ByteBufUtils.readVarInt(buf, 5);
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(locktype);
		if(locktype)
		{
			ByteBufUtils.writeVarInt(buf, id, 5);
		}
		else
		{
			ByteBufUtils.writeVarInt(buf, lockx, 5);
			ByteBufUtils.writeVarInt(buf, locky, 5);
			ByteBufUtils.writeVarInt(buf, lockz, 5);
		}
	}

	public void handle(EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);

		if(locktype)
		{
			if(this.id < 0)
			{
				data.lock = null;
			}
			else
			{
				// The id is looked up in the player's world and the result is cast, so it must
				// name a living entity.
				data.lock = (EntityLivingBase) player.field_70170_p.func_73045_a(this.id);
			}

			data.lockblock = false;
		}
		else
		{
			data.lockx = lockx;
			data.locky = locky;
			data.lockz = lockz;
			data.lockblock = true;
			data.lock = null;
		}
	}

	public static class Handler implements IMessageHandler<MetroidLockPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLockPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				message.handle(((NetHandlerPlayServer) ctx.netHandler).field_147369_b);
			}
			return null;
		}
	}
}
