// Stand-in for cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper: a message channel delivered in-process at once.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class SimpleNetworkWrapper
{
	public final String channel;
	private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();
	/** Host: the server player whose client has its player, and the world it is in; see connect. */
	private static EntityPlayerMP client;
	private static World clientWorld;
	/** Host: deliveries to the client waiting for it to make its player, in the order sent. */
	private static final List<Runnable> waiting = new ArrayList<Runnable>();

	public SimpleNetworkWrapper(String channel)
	{
		this.channel = channel;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
	{
		try
		{
			// Discriminator is ignored; FML writes it before each message to pick its type.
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

	/** Delivers at once when the player's client has its player in the player's world, else when it does (see connect). */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		if (player == client && player.field_70170_p == clientWorld)
		{
			deliver(message, Side.CLIENT, player);
		}
		else
		{
			IMessage copy = copy(message);
			waiting.add(() -> {
				if (player == client)
				{
					deliver(copy, Side.CLIENT, player);
				}
			});
		}
	}

	/**
	 * Host: the client has made its player for this server player in its world (at login, after a respawn
	 * or a dimension change); the messages sent to it meanwhile reach it now, in order, as a real client
	 * reads its packets after the one that made its player.
	 */
	public static void connect(EntityPlayerMP player)
	{
		client = player;
		clientWorld = player.field_70170_p;
		List<Runnable> list = new ArrayList<Runnable>(waiting);
		waiting.clear();
		for (Runnable delivery : list)
		{
			delivery.run();
		}
	}

	/** The message written and read back into a fresh instance, as it crosses the network. */
	private static IMessage copy(IMessage message)
	{
		try
		{
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			java.lang.reflect.Constructor<? extends IMessage> constructor = message.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			IMessage copy = constructor.newInstance();
			copy.fromBytes(buf);
			return copy;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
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
		IMessage copy = copy(message);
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
