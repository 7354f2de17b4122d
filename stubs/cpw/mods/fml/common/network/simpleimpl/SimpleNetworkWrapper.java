// Stand-in for cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper: a message channel delivered in-process at once.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper
{
	public final String channel;
	private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

	public SimpleNetworkWrapper(String channel)
	{
		this.channel = channel;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
	{
		try
		{
			handlers.put(side + type.getName(), handler.newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().player();
		if (player != null)
		{
			deliver(message, Side.SERVER, player);
		}
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		deliver(message, Side.CLIENT, player);
	}

	/**
	 * Writes the message, reads it into a fresh instance and hands it to the handler registered for
	 * the receiving side, with that side as the effective side; a reply goes back the other way.
	 */
	private void deliver(IMessage message, Side side, EntityPlayerMP player)
	{
		IMessageHandler handler = handlers.get(side + message.getClass().getName());
		if (handler == null)
		{
			return;
		}
		IMessage copy;
		try
		{
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			java.lang.reflect.Constructor<? extends IMessage> constructor = message.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			copy = constructor.newInstance();
			copy.fromBytes(buf);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		Side old = FMLCommonHandler.instance().setEffectiveSide(side);
		IMessage reply;
		try
		{
			reply = handler.onMessage(copy, new MessageContext(side == Side.SERVER ? player.field_71135_a : null, side));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
		if (reply != null)
		{
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
		}
	}
}
