// Stand-in for net.minecraft.world.World: blocks (in chunks), tile entities and entities of one dimension, on one side.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Only y is checked here; Minecraft's getBlock also gives air when x or z lies beyond 30000000 in
 * either direction.
 */
public abstract class World implements IBlockAccess
{
	public boolean field_72995_K;
	public WorldProvider field_73011_w;
	public WorldInfo field_72986_A;
	protected ISaveHandler field_73019_z;
	public final Profiler field_72984_F;
	public IChunkProvider field_73020_y;
	public Random field_73012_v = new Random();
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public List field_147482_g = new ArrayList();

	public World(ISaveHandler saveHandler, String name, WorldSettings settings, WorldProvider provider, Profiler profiler)
	{
		this.field_73019_z = saveHandler;
		this.field_72984_F = profiler;
		this.field_72986_A = saveHandler.func_75757_d() != null ? saveHandler.func_75757_d() : new WorldInfo(settings, name);
		this.field_73011_w = provider;
		provider.func_76558_a(this);
		this.field_73020_y = this.func_72970_h();
		if (!this.field_72986_A.func_76070_v())
		{
			this.func_72963_a(settings);
			this.field_72986_A.func_76091_d(true);
		}
	}

	protected abstract IChunkProvider func_72970_h();

	/** initialize: first set-up of a new world. */
	protected void func_72963_a(WorldSettings settings)
	{
	}

	@SideOnly(Side.CLIENT)
	protected void finishSetup()
	{
	}

	protected int func_152379_p()
	{
		return 10;
	}

	public IChunkProvider func_72863_F()
	{
		return field_73020_y;
	}

	public Chunk func_72964_e(int x, int z)
	{
		return field_73020_y.func_73154_d(x, z);
	}

	protected boolean func_72916_c(int x, int z)
	{
		return field_73020_y.func_73149_a(x, z);
	}

	public long func_72905_C()
	{
		return field_72986_A.func_76063_b();
	}

	public WorldChunkManager func_72959_q()
	{
		return field_73011_w.field_76578_c;
	}

	public GameRules func_82736_K()
	{
		return field_72986_A.func_82574_x();
	}

	public Block func_147439_a(int x, int y, int z)
	{
		return y < 0 || y > 255 ? Blocks.field_150350_a : func_72964_e(x >> 4, z >> 4).func_150810_a(x & 15, y, z & 15);
	}

	public int func_72805_g(int x, int y, int z)
	{
		return func_72964_e(x >> 4, z >> 4).func_76628_c(x & 15, y, z & 15);
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/**
	 * setBlock: replaces block and metadata. The old block's tile entity goes when the block changes;
	 * the new block's onBlockAdded runs on the server and its tile entity is made; flag 1 tells the
	 * neighbours.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (y < 0 || y > 255)
		{
			return false;
		}
		Chunk chunk = func_72964_e(x >> 4, z >> 4);
		Block old = chunk.func_150810_a(x & 15, y, z & 15);
		int oldMeta = chunk.func_76628_c(x & 15, y, z & 15);
		if (!chunk.func_150807_a(x & 15, y, z & 15, block, meta))
		{
			return false;
		}
		if (old != block && old.hasTileEntity(oldMeta))
		{
			func_147475_p(x, y, z);
		}
		if (!field_72995_K)
		{
			block.func_149726_b(this, x, y, z);
		}
		if (block.hasTileEntity(meta))
		{
			func_147438_o(x, y, z);
		}
		// Flags 2 (send the change to clients) and 4 are ignored here, and light is not
		// recomputed; Minecraft's setBlock and markAndNotifyBlock do both.
		markAndNotifyBlock(x, y, z, chunk, old, block, flags);
		return true;
	}

	/** Forge: tells the neighbours of a change (flag 1). */
	public void markAndNotifyBlock(int x, int y, int z, Chunk chunk, Block old, Block block, int flags)
	{
		if ((flags & 1) != 0)
		{
			func_147459_d(x, y, z, block);
		}
	}

	/** notifyBlocksOfNeighborChange: the six neighbours' onNeighborBlockChange. */
	public void func_147459_d(int x, int y, int z, Block block)
	{
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
		{
			func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ).func_149695_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, block);
		}
	}

	/** markBlockForUpdate: on the server, the players are sent the block's tile entity again (its description packet). */
	public void func_147471_g(int x, int y, int z)
	{
		// Sends only the tile entity's description packet, straight to every player in the world;
		// Minecraft queues a block change plus that packet for the players watching the chunk.
		TileEntity tile = field_72995_K ? null : func_147438_o(x, y, z);
		Packet packet = tile == null ? null : tile.func_145844_m();
		if (packet != null)
		{
			for (Object player : field_73010_i)
			{
				((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
			}
		}
	}

	/** updateNeighborsAboutBlockChange: the four side neighbours (comparators among them) hear of a change in the block's contents. */
	public void func_147453_f(int x, int y, int z, Block block)
	{
		for (int side = 2; side < 6; side++)
		{
			ForgeDirection d = ForgeDirection.VALID_DIRECTIONS[side];
			func_147439_a(x + d.offsetX, y, z + d.offsetZ).func_149695_a(this, x + d.offsetX, y, z + d.offsetZ, block);
		}
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		Chunk chunk = func_72964_e(x >> 4, z >> 4);
		if (!chunk.func_76589_b(x & 15, y, z & 15, meta))
		{
			return false;
		}
		Block block = chunk.func_150810_a(x & 15, y, z & 15);
		markAndNotifyBlock(x, y, z, chunk, block, block, flags);
		return true;
	}

	/** The tile entity there, made when the block has one and it is missing. */
	public TileEntity func_147438_o(int x, int y, int z)
	{
		if (y < 0 || y > 255)
		{
			return null;
		}
		ChunkPosition pos = new ChunkPosition(x, y, z);
		TileEntity tile = func_72964_e(x >> 4, z >> 4).field_150816_i.get(pos);
		if (tile == null)
		{
			Block block = func_147439_a(x, y, z);
			int meta = func_72805_g(x, y, z);
			if (block.hasTileEntity(meta))
			{
				tile = block.createTileEntity(this, meta);
				if (tile != null)
				{
					func_147455_a(x, y, z, tile);
				}
			}
		}
		return tile;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		if (tile == null || tile.func_145837_r())
		{
			return;
		}
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		TileEntity old = func_72964_e(x >> 4, z >> 4).field_150816_i.put(new ChunkPosition(x, y, z), tile);
		if (old != null && old != tile)
		{
			old.func_145843_s();
		}
		addTileEntity(tile);
	}

	/** Forge: lists the tile entity for updates. */
	public void addTileEntity(TileEntity tile)
	{
		if (tile.canUpdate() && !field_147482_g.contains(tile))
		{
			field_147482_g.add(tile);
		}
	}

	public void func_147475_p(int x, int y, int z)
	{
		TileEntity tile = func_72964_e(x >> 4, z >> 4).field_150816_i.remove(new ChunkPosition(x, y, z));
		if (tile != null)
		{
			tile.func_145843_s();
			field_147482_g.remove(tile);
		}
	}

	public void func_147476_b(int x, int y, int z, TileEntity tile)
	{
	}

	/** scheduleBlockUpdate: the server runs the block's updateTick after the delay. */
	public void func_147464_a(int x, int y, int z, Block block, int delay)
	{
	}

	/** Whether a neighbour powers the block: the redstone block is the only power source here. */
	public boolean func_72864_z(int x, int y, int z)
	{
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
		{
			if (func_72879_k(x + d.offsetX, y + d.offsetY, z + d.offsetZ, d.ordinal()) > 0)
			{
				return true;
			}
		}
		return false;
	}

	public int func_72879_k(int x, int y, int z, int side)
	{
		// Only one block type gives power here (15); Minecraft also counts wires, torches, levers
		// and other sources, and the side asked about.
		return func_147439_a(x, y, z) == Blocks.field_150451_bX ? 15 : 0;
	}

	public int func_72802_i(int x, int y, int z, int minLight)
	{
		// Fixed full sky and block light, 15 each, packed as in Minecraft, which works the value
		// out from the real light there.
		return 15 << 20 | 15 << 4;
	}

	public BiomeGenBase func_72807_a(int x, int z)
	{
		return field_73011_w.getBiomeGenForCoords(x, z);
	}

	public BiomeGenBase getBiomeGenForCoordsBody(int x, int z)
	{
		return func_72959_q().func_76935_a(x, z);
	}

	public int func_72800_K()
	{
		// Always 256 here; Minecraft gives 128 for a dimension without a sky, such as the Nether.
		return 256;
	}

	public boolean func_72806_N()
	{
		return false;
	}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default)
	{
		// _default is ignored here; Forge returns it for a position out of range or in a chunk
		// that is not loaded.
		return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}

	public long func_72820_D()
	{
		return field_73011_w.getWorldTime();
	}

	public void func_72877_b(long time)
	{
		field_72986_A.func_76068_b(time);
	}

	public long func_82737_E()
	{
		return field_72986_A.func_82573_f();
	}

	public boolean func_72935_r()
	{
		// Day is the first 12000 ticks of each 24000 here; Minecraft decides by how far the sky
		// light is dimmed.
		return func_72820_D() % 24000 < 12000;
	}

	public boolean func_72911_I()
	{
		// No weather here: this and the next method always give false, where Minecraft reads the
		// rain and thunder state.
		return false;
	}

	public boolean func_72896_J()
	{
		return false;
	}

	public boolean func_72942_c(Entity entity)
	{
		// The weather effect is dropped and true returned anyway; Minecraft adds it to the world's
		// weather effects.
		return true;
	}

	protected void func_72979_l()
	{
	}

	public ChunkCoordinates func_72861_E()
	{
		return new ChunkCoordinates(0, 4, 0);
	}

	/** loadItemData: nothing is saved here. */
	public WorldSavedData func_72943_a(Class type, String name)
	{
		return null;
	}

	/** spawnEntityInWorld: adds the entity unless EntityJoinWorldEvent is cancelled (players always join). */
	public boolean func_72838_d(Entity entity)
	{
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer))
		{
			return false;
		}
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.field_76574_g;
		if (entity instanceof EntityPlayer)
		{
			field_73010_i.add(entity);
		}
		field_72996_f.add(entity);
		func_72923_a(entity);
		return true;
	}

	/** onEntityAdded: the host's tracker hears of it. */
	protected void func_72923_a(Entity entity)
	{
	}

	@SideOnly(Side.CLIENT)
	public void func_72897_h(Entity entity)
	{
		func_72838_d(entity);
	}

	/** removeEntity: marks it dead; it leaves the lists on the next update. */
	public void func_72900_e(Entity entity)
	{
		if (entity.field_70153_n != null)
		{
			entity.field_70153_n.func_70078_a(null);
		}
		if (entity.field_70154_o != null)
		{
			entity.func_70078_a(null);
		}
		entity.func_70106_y();
		if (entity instanceof EntityPlayer)
		{
			field_73010_i.remove(entity);
		}
	}

	public Entity func_73045_a(int id)
	{
		for (Object entity : field_72996_f)
		{
			if (((Entity) entity).func_145782_y() == id)
			{
				return (Entity) entity;
			}
		}
		return null;
	}

	public void func_72960_a(Entity entity, byte state)
	{
	}

	/** Living entities of the class whose boxes meet the box. */
	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		List<Entity> list = new ArrayList<Entity>();
		for (Object o : field_72996_f)
		{
			Entity entity = (Entity) o;
			if (type.isInstance(entity) && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box))
			{
				list.add(entity);
			}
		}
		return list;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> list = func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	/** The block's collision box there; blocks of a material that is not solid (air, water, plants) have none. */
	private AxisAlignedBB collisionBox(int x, int y, int z)
	{
		Block block = func_147439_a(x, y, z);
		return block.func_149688_o().func_76220_a() ? block.func_149668_a(this, x, y, z) : null;
	}

	/** The collision boxes of the blocks that meet the box. */
	public List<AxisAlignedBB> func_147461_a(AxisAlignedBB box)
	{
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
		{
			for (int y = (int) Math.floor(box.field_72338_b) - 1; y < Math.ceil(box.field_72337_e); y++)
			{
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
				{
					AxisAlignedBB block = collisionBox(x, y, z);
					if (block != null && block.func_72326_a(box))
					{
						list.add(block);
					}
				}
			}
		}
		return list;
	}

	/** rayTraceBlocks: the first block with a collision box, or plant (hit though walked through), on the segment, or null. */
	public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end)
	{
		double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
		int[] p = {(int) Math.floor(s[0]), (int) Math.floor(s[1]), (int) Math.floor(s[2])};
		int[] e = {(int) Math.floor(end.field_72450_a), (int) Math.floor(end.field_72448_b), (int) Math.floor(end.field_72449_c)};
		for (int step = 0; step < 1000; step++)
		{
			Block block = func_147439_a(p[0], p[1], p[2]);
			AxisAlignedBB box = block.func_149688_o().func_76220_a() || block.func_149688_o() == Material.field_151585_k ? block.func_149668_a(this, p[0], p[1], p[2]) : null;
			MovingObjectPosition hit = box == null ? null : box.func_72327_a(start, end);
			if (hit != null)
			{
				return new MovingObjectPosition(p[0], p[1], p[2], hit.field_72310_e, hit.field_72307_f);
			}
			if (p[0] == e[0] && p[1] == e[1] && p[2] == e[2])
			{
				return null;
			}
			int axis = -1;
			double best = Double.MAX_VALUE;
			for (int a = 0; a < 3; a++)
			{
				double t = d[a] > 0 ? (p[a] + 1 - s[a]) / d[a] : d[a] < 0 ? (p[a] - s[a]) / d[a] : Double.MAX_VALUE;
				if (t < best)
				{
					best = t;
					axis = a;
				}
			}
			if (best > 1)
			{
				return null;
			}
			p[axis] += d[axis] > 0 ? 1 : -1;
		}
		return null;
	}

	/** getBlockDensity: the share of points of the box that see the position. */
	public float func_72842_a(Vec3 pos, AxisAlignedBB box)
	{
		int seen = 0;
		for (int i = 0; i < 27; i++)
		{
			// A fixed 3 by 3 by 3 grid of sample points; Minecraft spaces its samples by the size
			// of the box.
			double x = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * (i % 3) / 2.0D;
			double y = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * (i / 3 % 3) / 2.0D;
			double z = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * (i / 9) / 2.0D;
			if (func_72933_a(Vec3.func_72443_a(x, y, z), pos) == null)
			{
				seen++;
			}
		}
		return seen / 27.0F;
	}

	/** handleMaterialAcceleration under its development name: whether the box meets a block of the material. */
	public boolean handleMaterialAcceleration(AxisAlignedBB box, Material material, Entity entity)
	{
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
		{
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++)
			{
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
				{
					// Only detects the material; Minecraft also pushes the entity along the
					// liquid's flow.
					if (func_147439_a(x, y, z).func_149688_o() == material)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
	{
		return handleMaterialAcceleration(box, material, entity);
	}

	/** newExplosion: works out and applies an explosion. */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	/**
	 * updateEntities: each live entity's update (riders' updateRidden), dead ones leave the
	 * lists; then each valid tile entity's update.
	 */
	public void func_72939_s()
	{
		for (Object o : new ArrayList<Object>(field_72996_f))
		{
			Entity entity = (Entity) o;
			if (!entity.field_70128_L)
			{
				if (entity.field_70154_o != null)
				{
					entity.func_70098_U();
				}
				else
				{
					entity.func_70071_h_();
				}
			}
			if (entity.field_70128_L)
			{
				field_72996_f.remove(entity);
				field_73010_i.remove(entity);
				func_72847_b(entity);
			}
		}
		for (Object o : new ArrayList<Object>(field_147482_g))
		{
			TileEntity tile = (TileEntity) o;
			if (!tile.func_145837_r() && tile.func_145830_o())
			{
				tile.func_145845_h();
			}
			if (tile.func_145837_r())
			{
				field_147482_g.remove(tile);
			}
		}
	}

	/** onEntityRemoved: the host's tracker hears of it. */
	protected void func_72847_b(Entity entity)
	{
	}

	/**
	 * Like the methods after it up to func_72934_a, plays no sound or effect here; Minecraft
	 * passes these to the world's listeners.
	 */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_85173_a(EntityPlayer player, String sound, float volume, float pitch)
	{
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
	}

	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data)
	{
	}

	public void func_82739_e(int type, int x, int y, int z, int data)
	{
	}

	public void func_72934_a(String record, int x, int y, int z)
	{
	}

	public void func_72882_A()
	{
	}
}
