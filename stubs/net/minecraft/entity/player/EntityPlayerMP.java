// Stand-in for net.minecraft.entity.player.EntityPlayerMP: the player on the integrated server.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	public final ItemInWorldManager field_71134_c;
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, ItemInWorldManager manager)
	{
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = manager;
		manager.field_73090_b = this;
	}

	public WorldServer func_71121_q()
	{
		return (WorldServer) this.field_70170_p;
	}

	/** The client moves the player; the server takes its position (see NetHandlerPlayServer). */
	@Override
	public void func_70612_e(float strafe, float forward)
	{
	}
}
