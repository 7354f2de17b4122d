// Stand-in for net.minecraftforge.common.DimensionManager: dimension ids, their provider types and their worlds.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> PROVIDERS = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> DIMENSIONS = new TreeMap<Integer, Integer>();

	static
	{
		// Only the overworld and the Nether are set up here. The real manager also registers the
		// End as dimension 1.
		registerProviderType(0, WorldProviderSurface.class, true);
		registerProviderType(-1, WorldProviderHell.class, true);
		registerDimension(0, 0);
		registerDimension(-1, -1);
	}

	/**
	 * keepLoaded is ignored here, while the real manager records it for each provider type.
	 */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		if (PROVIDERS.containsKey(id))
		{
			return false;
		}
		PROVIDERS.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType)
	{
		if (!PROVIDERS.containsKey(providerType))
		{
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
		}
		if (DIMENSIONS.containsKey(id))
		{
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		}
		DIMENSIONS.put(id, providerType);
	}

	/** A new provider of the dimension's registered type, bound to that dimension id. */
	public static WorldProvider createProviderFor(int dim)
	{
		if (!DIMENSIONS.containsKey(dim))
		{
			throw new RuntimeException("No WorldProvider bound for dimension " + dim);
		}
		try
		{
			WorldProvider provider = PROVIDERS.get(DIMENSIONS.get(dim)).newInstance();
			provider.setDimension(dim);
			return provider;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The server world of the dimension, created when first asked for. */
	public static WorldServer getWorld(int dim)
	{
		return MinecraftServer.func_71276_C().func_71218_a(dim);
	}
}
