// Stand-in for net.minecraft.tileentity.TileEntity: the data and ticking of a block at a position, with the id mapping for NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> field_145855_i = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> field_145853_j = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	/** Maps a tile entity class to the id it is saved under (what GameRegistry.registerTileEntity does). */
	public static void func_145826_a(Class<? extends TileEntity> cls, String id)
	{
		if (field_145855_i.containsKey(id))
			throw new IllegalArgumentException("Duplicate id: " + id);
		field_145855_i.put(id, cls);
		field_145853_j.put(cls, id);
	}

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public boolean func_145830_o()
	{
		return this.field_145850_b != null;
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	/** Writes the id and the position; subclasses add their data. */
	public void func_145841_b(NBTTagCompound tag)
	{
		String id = field_145853_j.get(this.getClass());
		if (id == null)
			throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	/** createAndLoadEntity: a new tile entity of the saved id, reading the tag; null for an unknown id. */
	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		Class<? extends TileEntity> cls = field_145855_i.get(tag.func_74779_i("id"));
		if (cls == null)
			return null;
		try
		{
			TileEntity tile = cls.newInstance();
			tile.func_145839_a(tag);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			// A constructor failure throws here; the game logs it and returns null.
			throw new RuntimeException(e);
		}
	}

	/** markDirty: the chunk must be saved; nothing is saved here. */
	public void func_70296_d()
	{
	}

	/** getDescriptionPacket: what the client is sent of this tile entity; none by default. */
	public Packet func_145844_m()
	{
		return null;
	}

	/** Forge: the client's copy reads a description packet; nothing by default. */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
	}

	/** One tick; nothing by default. */
	public void func_145845_h()
	{
	}

	/** Forge: whether the world ticks this tile entity. */
	public boolean canUpdate()
	{
		return true;
	}

	public boolean func_145837_r()
	{
		return this.field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}
}
