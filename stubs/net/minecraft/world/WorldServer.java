// Stand-in for net.minecraft.world.WorldServer: a dimension's world on the integrated server.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World
{
	private final MinecraftServer field_73061_a;
	private final EntityTracker field_73062_L;
	/** Scheduled block updates: x, y, z, the block and the world time they are due. */
	private final List<Object[]> pending = new ArrayList<Object[]>();

	public WorldServer(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler)
	{
		super(saveHandler, name, settings, DimensionManager.createProviderFor(dimension), profiler);
		this.field_73061_a = server;
		this.field_73062_L = new EntityTracker(this);
	}

	@Override
	protected IChunkProvider func_72970_h()
	{
		return new ChunkProviderServer(this, this.field_73011_w.func_76555_c());
	}

	public EntityTracker func_73039_n()
	{
		return field_73062_L;
	}

	@Override
	public void func_147464_a(int x, int y, int z, Block block, int delay)
	{
		pending.add(new Object[] {x, y, z, block, func_82737_E() + delay});
	}

	/** tick: the world's time goes on; due block updates run when the block is still there. */
	public void func_72835_b()
	{
		// Only time and due block updates advance here; Minecraft's tick also runs weather, mob
		// spawning, random block ticks and chunk unloading.
		field_72986_A.func_82572_b(func_82737_E() + 1);
		field_72986_A.func_76068_b(func_72820_D() + 1);
		List<Object[]> due = new ArrayList<Object[]>();
		for (Iterator<Object[]> i = pending.iterator(); i.hasNext();)
		{
			Object[] update = i.next();
			if ((Long) update[4] <= func_82737_E())
			{
				due.add(update);
				i.remove();
			}
		}
		for (Object[] update : due)
		{
			int x = (Integer) update[0];
			int y = (Integer) update[1];
			int z = (Integer) update[2];
			if (func_147439_a(x, y, z) == update[3])
			{
				((Block) update[3]).func_149674_a(this, x, y, z, field_73012_v);
			}
		}
	}

	@Override
	protected void func_72923_a(Entity entity)
	{
		field_73062_L.func_72786_a(entity);
	}

	@Override
	protected void func_72847_b(Entity entity)
	{
		field_73062_L.func_72790_b(entity);
	}
}
