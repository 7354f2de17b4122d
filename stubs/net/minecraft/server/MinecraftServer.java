// Stand-in for net.minecraft.server.MinecraftServer: the integrated server: its worlds, players, commands and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.main.Main;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class MinecraftServer implements ICommandSender
{
	private static MinecraftServer field_71309_l;
	public WorldServer[] field_71305_c = new WorldServer[0];
	public final Profiler field_71304_b = new Profiler();
	private final TreeMap<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
	private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager(this);
	private final ServerCommandManager field_71321_q = new ServerCommandManager();
	private final WorldSettings settings = new WorldSettings(0L, WorldType.field_77138_c);
	/** All dimensions share one world info (name, seed, time, game rules). */
	private final WorldInfo info = new WorldInfo(settings, "world");
	private final ISaveHandler saveHandler = new ISaveHandler()
	{
		public WorldInfo func_75757_d()
		{
			return info;
		}
	};
	private int field_71315_w;

	public MinecraftServer()
	{
		field_71309_l = this;
	}

	/** getServer */
	public static MinecraftServer func_71276_C()
	{
		return field_71309_l;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return field_71318_t;
	}

	public ServerCommandManager func_71187_D()
	{
		return field_71321_q;
	}

	/** worldServerForDimension: the dimension's world, created when first used. */
	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = worlds.get(dimension);
		if (world == null)
		{
			Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
			try
			{
				// Worlds are built here without loading or saving, unlike the game, which sets up
				// dimensions through Forge's DimensionManager.
				world = new WorldServer(this, saveHandler, "world", dimension, settings, field_71304_b);
			}
			finally
			{
				FMLCommonHandler.instance().setEffectiveSide(side);
			}
			worlds.put(dimension, world);
			field_71305_c = worlds.values().toArray(new WorldServer[0]);
		}
		return world;
	}

	public String[] func_71213_z()
	{
		List<String> names = new ArrayList<String>();
		for (Object player : field_71318_t.field_72404_b)
		{
			names.add(((EntityPlayerMP) player).func_70005_c_());
		}
		return names.toArray(new String[0]);
	}

	/** Host: the single-player's player on the server, or null before login. */
	public EntityPlayerMP player()
	{
		return field_71318_t.field_72404_b.isEmpty() ? null : (EntityPlayerMP) field_71318_t.field_72404_b.get(0);
	}

	/**
	 * tick: ServerTickEvent START; per world WorldTickEvent START, its tick, its entities and tile
	 * entities, WorldTickEvent END and the client copies' update; ServerTickEvent END. Runs as the server side.
	 */
	public void func_71217_p()
	{
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			// Only counts the tick; the game's tick also autosaves every 900 ticks.
			++field_71315_w;
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (WorldServer world : field_71305_c)
			{
				FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
				world.func_72835_b();
				world.func_72939_s();
				FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
				world.func_73039_n().func_72788_a();
			}
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}

	public String func_70005_c_()
	{
		return "Server";
	}

	public void func_145747_a(IChatComponent message)
	{
		// Prints to the console with a chat prefix; the game's server writes the text to its log
		// instead.
		Main.print("[chat] " + message.func_150260_c());
	}

	public boolean func_70003_b(int level, String command)
	{
		return true;
	}
}
