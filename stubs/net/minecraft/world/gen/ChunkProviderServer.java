// Stand-in for net.minecraft.world.gen.ChunkProviderServer: a world's loaded chunks, generated and decorated when first touched.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderServer implements IChunkProvider
{
	public final IChunkProvider field_73246_d;
	private final WorldServer field_73251_h;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private boolean populating;

	public ChunkProviderServer(WorldServer world, IChunkProvider generator)
	{
		this.field_73251_h = world;
		this.field_73246_d = generator;
	}

	public boolean func_73149_a(int x, int z)
	{
		return chunks.containsKey(key(x, z));
	}

	private static long key(int x, int z)
	{
		return (long) x << 32 | z & 0xFFFFFFFFL;
	}

	/**
	 * The chunk, generated when new. A chunk touched outside decoration is decorated once, by the
	 * generator's populate and the registered world generators; chunks those touch stay undecorated
	 * until touched themselves.
	 */
	public Chunk func_73154_d(int x, int z)
	{
		Chunk chunk = chunks.get(key(x, z));
		if (chunk == null)
		{
			chunk = field_73246_d.func_73154_d(x, z);
			chunks.put(key(x, z), chunk);
		}
		// The game decorates a chunk only once its neighbours exist; here the first touch is
		// enough.
		if (!chunk.field_76646_k && !populating)
		{
			chunk.field_76646_k = true;
			populating = true;
			try
			{
				field_73246_d.func_73153_a(this, x, z);
				GameRegistry.generateWorld(x, z, field_73251_h, field_73246_d, this);
			}
			finally
			{
				populating = false;
			}
		}
		return chunk;
	}

	public Chunk func_73158_c(int x, int z)
	{
		return func_73154_d(x, z);
	}

	public void func_73153_a(IChunkProvider provider, int x, int z)
	{
	}

	public String func_73148_d()
	{
		return "ServerChunkCache: " + chunks.size();
	}
}
