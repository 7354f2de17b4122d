// Stand-in for net.minecraft.client.multiplayer.PlayerControllerMP: the client player's item use, run by the server and by the client.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerControllerMP
{
	/**
	 * sendUseItem: the client right-clicks its held stack (the result replaces it); then, as the use packet
	 * does, the server (server side) posts PlayerInteractEvent RIGHT_CLICK_AIR and, unless cancelled,
	 * right-clicks the server player's held item.
	 */
	public boolean func_78769_a(EntityPlayer player, World world, ItemStack stack)
	{
		int size = stack.field_77994_a;
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
		if (result != stack || result.field_77994_a != size)
		{
			player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
		}
		EntityPlayerMP serverPlayer = ((EntityClientPlayerMP)player).serverPlayer;
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			ItemStack held = serverPlayer.field_71071_by.func_70448_g();
			if (held != null && !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(serverPlayer, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, serverPlayer.field_70170_p)))
			{
				serverPlayer.field_71134_c.func_73085_a(serverPlayer, serverPlayer.field_70170_p, held);
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
		// Always true here, where Minecraft returns false when the same stack comes back with its
		// size unchanged.
		return true;
	}

	/**
	 * interactWithEntitySendPacket: the client player interacts with the entity, then, as the packet
	 * does, the server player (server side) with the server's entity of that id.
	 */
	public boolean func_78768_b(EntityPlayer player, net.minecraft.entity.Entity entity)
	{
		boolean done = player.func_70998_m(entity);
		EntityPlayerMP serverPlayer = ((EntityClientPlayerMP)player).serverPlayer;
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			net.minecraft.entity.Entity target = serverPlayer.field_70170_p.func_73045_a(entity.func_145782_y());
			if (target != null)
			{
				serverPlayer.func_70998_m(target);
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
		return done;
	}

	/**
	 * attackEntity: the client player attacks the entity with its held item, then, as the packet does,
	 * the server player (server side) the server's entity of that id.
	 */
	public void func_78764_a(EntityPlayer player, net.minecraft.entity.Entity entity)
	{
		player.func_71059_n(entity);
		EntityPlayerMP serverPlayer = ((EntityClientPlayerMP)player).serverPlayer;
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			net.minecraft.entity.Entity target = serverPlayer.field_70170_p.func_73045_a(entity.func_145782_y());
			if (target != null)
			{
				serverPlayer.func_71059_n(target);
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}

	/** clickBlock: as the dig packet does, the server player clicks the block (server side; see ItemInWorldManager.func_73074_a). */
	public void func_78743_b(int x, int y, int z, int side)
	{
		EntityPlayerMP serverPlayer = Minecraft.func_71410_x().field_71439_g.serverPlayer;
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			serverPlayer.field_71134_c.func_73074_a(x, y, z, side);
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}

	/** onStoppedUsingItem: the client player stops using its item, then the server player (server side). */
	public void func_78766_c(EntityPlayer player)
	{
		player.func_71034_by();
		EntityPlayerMP serverPlayer = ((EntityClientPlayerMP)player).serverPlayer;
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			serverPlayer.func_71034_by();
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}
}
