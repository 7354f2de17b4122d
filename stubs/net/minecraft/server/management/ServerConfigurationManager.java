// Stand-in for net.minecraft.server.management.ServerConfigurationManager: the logged-in players: login, respawn, dimension change.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;

public class ServerConfigurationManager
{
	private final MinecraftServer field_72400_f;
	public final List field_72404_b = new ArrayList();

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.field_72400_f = server;
	}

	/** Host: logs the player in to the overworld at its spawn point; PlayerLoggedInEvent on the FML bus. */
	public EntityPlayerMP login(GameProfile profile)
	{
		WorldServer world = field_72400_f.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(field_72400_f, world, profile, new ItemInWorldManager(world));
		new NetHandlerPlayServer(field_72400_f, player);
		spawn(player, world);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	private void spawn(EntityPlayerMP player, WorldServer world)
	{
		ChunkCoordinates spawn = world.func_72861_E();
		player.func_70080_a(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
		world.func_72838_d(player);
		field_72404_b.add(player);
	}

	/**
	 * respawnPlayer: a new player object for the player, in the dimension (or its respawn dimension when
	 * one cannot respawn there), at the spawn point; it keeps the inventory when the end was conquered or
	 * keepInventory holds; PlayerEvent.Clone, then PlayerRespawnEvent on the FML bus.
	 */
	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd)
	{
		old.field_70170_p.field_72996_f.remove(old);
		old.field_70170_p.field_73010_i.remove(old);
		field_72404_b.remove(old);
		WorldServer world = field_72400_f.func_71218_a(dimension);
		if (!world.field_73011_w.func_76567_e())
		{
			world = field_72400_f.func_71218_a(world.field_73011_w.getRespawnDimension(old));
		}
		EntityPlayerMP player = new EntityPlayerMP(field_72400_f, world, old.func_146103_bH(), new ItemInWorldManager(world));
		player.func_145769_d(old.func_145782_y());
		player.field_71135_a = old.field_71135_a;
		player.field_71135_a.field_147369_b = player;
		if (conqueredEnd || world.func_82736_K().func_82766_b("keepInventory"))
		{
			System.arraycopy(old.field_71071_by.field_70462_a, 0, player.field_71071_by.field_70462_a, 0, player.field_71071_by.field_70462_a.length);
			System.arraycopy(old.field_71071_by.field_70460_b, 0, player.field_71071_by.field_70460_b, 0, player.field_71071_by.field_70460_b.length);
			player.field_71071_by.field_70461_c = old.field_71071_by.field_70461_c;
		}
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, old, !conqueredEnd));
		// Always the world spawn point here; the game first puts the player at a valid bed or
		// forced spawn.
		spawn(player, world);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/**
	 * transferPlayerToDimension: moves the player (off its mount, which stays) to the dimension's world,
	 * placed by the teleporter; PlayerChangedDimensionEvent on the FML bus.
	 */
	public void func_72356_a(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		int from = player.field_71093_bK;
		player.func_70078_a(null);
		player.field_70170_p.field_72996_f.remove(player);
		player.field_70170_p.field_73010_i.remove(player);
		WorldServer world = field_72400_f.func_71218_a(dimension);
		// The player's dimension number is not updated here, unlike the game, which sets it to the
		// new one.
		player.field_70170_p = world;
		player.field_71134_c.field_73092_a = world;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		world.func_72838_d(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, dimension));
	}
}
