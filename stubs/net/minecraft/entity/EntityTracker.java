// Stand-in for net.minecraft.entity.EntityTracker: keeps the client's copies of a server world's entities.
package net.minecraft.entity;

import java.util.IdentityHashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityTracker
{
	private final WorldServer field_72795_a;
	private final Map<Entity, Entity> copies = new IdentityHashMap<Entity, Entity>();

	public EntityTracker(WorldServer world)
	{
		this.field_72795_a = world;
	}

	private World clientWorld()
	{
		World client = Minecraft.func_71410_x().field_71441_e;
		return client != null && client.field_73011_w.field_76574_g == field_72795_a.field_73011_w.field_76574_g ? client : null;
	}

	/**
	 * trackEntity: gives the live entity a client copy in the client world of its dimension: made by its
	 * class's (World) constructor, with the same id, position and rotation and its spawn data.
	 */
	public void func_72786_a(Entity entity)
	{
		World client = clientWorld();
		if (client == null || entity instanceof EntityPlayer || entity.field_70128_L || copies.containsKey(entity))
		{
			return;
		}
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			// Built directly here; the game sends a spawn packet to the watching players instead.
			Entity copy = entity.getClass().getConstructor(World.class).newInstance(client);
			copy.func_145769_d(entity.func_145782_y());
			copy.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
			copy.field_70159_w = entity.field_70159_w;
			copy.field_70181_x = entity.field_70181_x;
			copy.field_70179_y = entity.field_70179_y;
			if (entity instanceof IEntityAdditionalSpawnData)
			{
				ByteBuf buf = Unpooled.buffer();
				((IEntityAdditionalSpawnData) entity).writeSpawnData(buf);
				((IEntityAdditionalSpawnData) copy).readSpawnData(buf);
			}
			if (client.func_72838_d(copy))
			{
				copies.put(entity, copy);
			}
		}
		catch (ReflectiveOperationException e)
		{
			// no (World) constructor: no client copy, as the game could not make one either
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}

	/** untrackEntity: the client copy goes. */
	public void func_72790_b(Entity entity)
	{
		Entity copy = copies.remove(entity);
		if (copy != null)
		{
			copy.func_70106_y();
		}
	}

	/** updateTrackedEntities: copies position, rotation, motion and health to the client copies. */
	public void func_72788_a()
	{
		// Copied on every call; the game sends updates per tracking interval and range.
		for (Map.Entry<Entity, Entity> entry : copies.entrySet())
		{
			Entity entity = entry.getKey();
			Entity copy = entry.getValue();
			copy.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
			copy.field_70159_w = entity.field_70159_w;
			copy.field_70181_x = entity.field_70181_x;
			copy.field_70179_y = entity.field_70179_y;
			if (entity instanceof EntityLivingBase)
			{
				((EntityLivingBase) copy).func_70606_j(((EntityLivingBase) entity).func_110143_aJ());
			}
		}
	}

	/** Host: makes the client copies again, for a new client world. */
	public void retrackAll()
	{
		copies.clear();
		for (Object entity : field_72795_a.field_72996_f)
		{
			func_72786_a((Entity) entity);
		}
	}
}
