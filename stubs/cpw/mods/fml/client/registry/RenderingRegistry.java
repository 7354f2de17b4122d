// Stand-in for cpw.mods.fml.client.registry.RenderingRegistry: hands out render-type ids and keeps the block handlers.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry
{
	/** The vanilla render types end below this id. */
	private static int nextRenderId = 42;
	/** Host: the registered block handlers by render type. */
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	/** A render-type id no other block renderer uses. */
	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	/** Registers the handler for its own render type. */
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		blockHandlers.put(handler.getRenderId(), handler);
	}
}
