// Stand-in for cpw.mods.fml.common.FMLCommonHandler: the FML event bus and the side being run.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	private Side effectiveSide = Side.CLIENT;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return bus;
	}

	/** The physical side: one process holds the client and the integrated server. */
	public Side getSide()
	{
		// Always CLIENT here; FML returns the side actually launched.
		return Side.CLIENT;
	}

	/** The side the host is running at this moment. */
	public Side getEffectiveSide()
	{
		return effectiveSide;
	}

	/** Host: switches the running side and returns the previous one. */
	public Side setEffectiveSide(Side side)
	{
		Side old = effectiveSide;
		effectiveSide = side;
		return old;
	}
}
