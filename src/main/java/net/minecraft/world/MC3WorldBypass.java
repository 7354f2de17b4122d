/*
 * Wraps an existing World so that code handed the wrapper sees through xray blocks. At a position
 * holding a TileEntityXRay, block, tile-entity and metadata reads are answered from the block,
 * meta and tile entity stored in that tile, and writes there go into the tile instead of the
 * world. Every other call forwards to the wrapped world, reached through getWorld. Callers get an
 * instance from getBypass, which sets the static tmpWorld before constructing, because the
 * constructor copies the target from there.
 */
package net.minecraft.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import cylatec.Main;
import cylatec.tileentity.TileEntityXRay;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.util.ForgeDirection;

public class MC3WorldBypass extends World {
	
	private MC3WorldBypass(ISaveHandler saveHandler, String worldName, WorldSettings settings,
			WorldProvider provider, Profiler profiler) {
		super(saveHandler, worldName, settings, provider, profiler);
	}

	/*
	 * World.java is extended but should never be called
	 * 
	 * The purpose of this class is to create a world with the same constructors
	 * a vanilla world but overrides many of the same methods and accesses the previous world
	 * for the results. This is used by the Xray Block.
	 */
	
	private static HashMap<WeakReference<World>, MC3WorldBypass> bypasses = new HashMap<WeakReference<World>, MC3WorldBypass>();
	/**
	 * Weak reference to the wrapped world, copied from tmpWorld by the constructor; it is null
	 * until that copy, so getWorld falls back to tmpWorld for anything called earlier.
	 */
	public WeakReference<World> world;
	
	/**
	 * Yields null once the referenced world has been garbage collected, since both references are
	 * weak.
	 */
	public World getWorld() {
		return world == null ? tmpWorld.get() : world.get();
	}
	
	/**
	 * Drops map entries whose world has been collected, judged by a null referent.
	 */
	public static void removeinvalid() {
		for(WeakReference<World> ref: bypasses.keySet()) {
			if(ref.get() == null) {
				bypasses.remove(ref);
			}
		}
	}
	
	/**
	 * Matches on reference identity of the referent, not equals; on a miss it builds a fresh
	 * bypass, which this method does not put in the map.
	 */
	public static MC3WorldBypass getBypass(World world) {
		for(WeakReference<World> ref: bypasses.keySet()) {
			if(ref.get() == world) {
				return bypasses.get(ref);
			}
		}
		// Must come before construction: the constructor copies tmpWorld into world, and overrides
		// called before that copy reach the target only through tmpWorld.
		tmpWorld = new WeakReference<World>(world);
		return new MC3WorldBypass(world);	
	}
	
	/**
	 * Static and shared by all instances, so it holds the target of the latest getBypass miss.
	 */
	public static WeakReference<World> tmpWorld;
	
	/**
	 * Builds the superclass state from the wrapped world's save handler, a name from func_76065_j
	 * on its field_72986_A, a WorldSettings copied from field_72986_A, the same field_73011_w
	 * provider object and its profiler.
	 */
	private MC3WorldBypass(World world) {
		this(world.field_73019_z, world.field_72986_A.func_76065_j(), new WorldSettings(
				world.field_72986_A), world.field_73011_w, world.field_72984_F);
		this.world = tmpWorld;
		// The provider object is shared with the wrapped world; once super() has run, the wrapped
		// world, not this bypass, is passed to its func_76558_a.
		this.field_73011_w.func_76558_a(world);
        // Copying these fields means inherited World code that reads them directly, not through an
        // override, sees the wrapped world's chunk provider and field_72995_K value.
        this.field_73020_y = world.field_73020_y;
        this.field_72995_K = world.field_72995_K;
	}
	
	public void func_72877_b(long worldtime) {
		this.getWorld().func_72877_b(worldtime);
	}
	
	public long func_72820_D() {
		return this.getWorld().func_72820_D();
	}
	
	/**
	 * Substitutes the stored block only when the position holds Main.xray or Main.nonxray with a
	 * TileEntityXRay whose getBlock is non-null. Example: an xray block holding stone reads as
	 * stone, an empty one reads as the xray block itself, and any other block is returned without
	 * a tile lookup.
	 */
	public Block func_147439_a(int x, int y, int z) {
		Block block = this.getWorld().func_147439_a(x, y, z);
		if(block == Main.xray || block == Main.nonxray) {
			TileEntity tile = this.getWorld().func_147438_o(x, y, z);
			if(tile instanceof TileEntityXRay) {
				TileEntityXRay xray = (TileEntityXRay)tile;
				Block inside = xray.getBlock();
				if(inside != null) {
					block = inside;
				}
			}
		}
		return block;
	}
	
	/**
	 * Unlike the block lookup, this swaps any TileEntityXRay for its stored tile whatever block
	 * sits at the position.
	 */
	public TileEntity func_147438_o(int x, int y, int z) {
		TileEntity tile = this.getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityXRay) {
			return ((TileEntityXRay)tile).getTileEntity();
		}
		return tile;
	}
	
	public int func_72802_i(int x, int y, int z, int heightmap) {
		return this.getWorld().func_72802_i(x, y, z, heightmap);
	}
	
	public int func_72879_k(int lightlevel, int x, int y, int z) {
		return this.getWorld().func_72879_k(lightlevel, x, y, z);
	}
	
	public boolean func_147437_c(int x, int y, int z) {
		return this.getWorld().func_147437_c(x, y, z);
	}
	
	public BiomeGenBase func_72807_a(int x, int y) {
		return this.getWorld().func_72807_a(x, y);
	}
	
	public int func_72800_K() {
		return this.getWorld().func_72800_K();
	}
	
	public boolean func_72806_N() {
		return this.getWorld().func_72806_N();
	}
	
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		return this.getWorld().isSideSolid(x, y, z, side, _default);
	}

	/**
	 * This and the other chunk-provider accessors below read the wrapped world's field_73020_y
	 * directly.
	 */
	@Override
	protected IChunkProvider func_72970_h() {
		return this.getWorld().field_73020_y;
	}

	@Override
	protected int func_152379_p() {
		return this.getWorld().func_152379_p();
	}

	@Override
	public Entity func_73045_a(int p_73045_1_) {
		return this.getWorld().func_73045_a(p_73045_1_);
	}
	
	protected boolean func_72916_c(int p_72916_1_, int p_72916_2_) {
        return this.getWorld().field_73020_y.func_73149_a(p_72916_1_, p_72916_2_);
    }
	
	public IChunkProvider func_72863_F() {
        return this.getWorld().field_73020_y;
    }

	/**
	 * At an xray position the block and meta go into the tile and true is returned without using
	 * flush; elsewhere the call reaches the wrapped world with flush intact.
	 */
	@Override
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flush) {
		TileEntity tile = this.getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityXRay) {
			((TileEntityXRay)tile).setBlockAndMetadata(block, meta);
			return true;
		} else {
			return this.getWorld().func_147465_d(x, y, z, block, meta, flush);
		}
	}

	public BiomeGenBase getBiomeGenForCoordsBody(int x, int y) {
		return this.getWorld().getBiomeGenForCoordsBody(x, y);
	}

	@Override
	public WorldChunkManager func_72959_q() {
		return this.getWorld().field_73011_w.field_76578_c;
    }

	@Override
	@SideOnly(Side.CLIENT)
	protected void finishSetup() {
		this.getWorld().finishSetup();
	}

	/**
	 * Ignores the settings argument and only calls func_76091_d(true) on the wrapped world's
	 * field_72986_A.
	 */
	@Override
	protected void func_72963_a(WorldSettings p_72963_1_) {
		this.getWorld().field_72986_A.func_76091_d(true);
	}

	@Override
	public Chunk func_72964_e(int p_72964_1_, int p_72964_2_) {
		return this.getWorld().field_73020_y.func_73154_d(p_72964_1_, p_72964_2_);
	}
	
	public void markAndNotifyBlock(int p_147444_1_, int p_147444_2_, int p_147444_3_, Chunk p_147444_4_, Block p_147444_5_, Block p_147444_6_, int p_147444_7_) {
		this.getWorld().markAndNotifyBlock(p_147444_1_, p_147444_2_, p_147444_3_, p_147444_4_, p_147444_5_, p_147444_6_, p_147444_7_);
	}

	/**
	 * Metadata reads and writes use the same test as block writes: the presence of a
	 * TileEntityXRay, whatever block is there.
	 */
	@Override
	public int func_72805_g(int x, int y, int z) {
		TileEntity tile = this.getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityXRay) {
			return ((TileEntityXRay)tile).getMeta();
		}
		return this.getWorld().func_72805_g(x, y, z);
	}
	
	public boolean func_72921_c(int x, int y, int z, int meta, int flush) {
		TileEntity tile = this.getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityXRay) {
			((TileEntityXRay)tile).setMeta(meta);
			return true;
		} else {
			return this.getWorld().func_72921_c(x, y, z, meta, flush);
		}
	}
	
	/**
	 * Clearing an xray position stores a null block with meta 0 in the tile and reports success;
	 * this method leaves the tile itself in the world.
	 */
	public boolean func_147468_f(int x, int y, int z) {
		TileEntity tile = this.getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityXRay) {
			((TileEntityXRay)tile).setBlockAndMetadata(null, 0);
			return true;
		} else {
			return this.getWorld().func_147468_f(x, y, z);
		}
	}
	
	/**
	 * The event, sound, particle, entity, explosion and saved-data calls from here on forward
	 * unchanged, so their effects land in the wrapped world.
	 */
	public void func_72889_a(EntityPlayer p_72889_1_, int p_72889_2_, int p_72889_3_, int p_72889_4_, int p_72889_5_, int p_72889_6_) {
		this.getWorld().func_72889_a(p_72889_1_, p_72889_2_, p_72889_3_, p_72889_4_, p_72889_5_, p_72889_6_);
	}
	
	public void func_82739_e(int p_82739_1_, int p_82739_2_, int p_82739_3_, int p_82739_4_, int p_82739_5_) {
		this.getWorld().func_82739_e(p_82739_1_, p_82739_2_, p_82739_3_, p_82739_4_, p_82739_5_);
	}
	
	public void func_72934_a(String p_72934_1_, int p_72934_2_, int p_72934_3_, int p_72934_4_) {
		this.getWorld().func_72934_a(p_72934_1_, p_72934_2_, p_72934_3_, p_72934_4_);
	}
	
	public void func_72980_b(
			double p_72980_1_, double p_72980_3_, double p_72980_5_, String p_72980_7_, float p_72980_8_, float p_72980_9_, boolean p_72980_10_) {
		this.getWorld().func_72980_b(p_72980_1_, p_72980_3_, p_72980_5_, p_72980_7_, p_72980_8_, p_72980_9_, p_72980_10_);
	}
	
	public void func_72908_a(double p_72908_1_, double p_72908_3_, double p_72908_5_, String p_72908_7_, float p_72908_8_, float p_72908_9_) {
		this.getWorld().func_72908_a(p_72908_1_, p_72908_3_, p_72908_5_, p_72908_7_, p_72908_8_, p_72908_9_);
	}
	
	public void func_72956_a(Entity p_72956_1_, String p_72956_2_, float p_72956_3_, float p_72956_4_) {
		this.getWorld().func_72956_a(p_72956_1_, p_72956_2_, p_72956_3_, p_72956_4_);
	}
	
	public void func_85173_a(EntityPlayer p_85173_1_, String p_85173_2_, float p_85173_3_, float p_85173_4_) {
		this.getWorld().func_85173_a(p_85173_1_, p_85173_2_, p_85173_3_, p_85173_4_);
	}
	
	public boolean func_72838_d(Entity entity) {
		return this.getWorld().func_72838_d(entity);
	}
	
	public void func_72869_a(String p_72869_1_, double p_72869_2_, double p_72869_4_, double p_72869_6_, double p_72869_8_, double p_72869_10_, double p_72869_12_) {
		this.getWorld().func_72869_a(p_72869_1_, p_72869_2_, p_72869_4_, p_72869_6_, p_72869_8_, p_72869_10_, p_72869_12_);
	}
	
	public Explosion func_72885_a(Entity p_72885_1_, double p_72885_2_, double p_72885_4_, double p_72885_6_, float p_72885_8_, boolean p_72885_9_, boolean p_72885_10_) {
		return this.getWorld().func_72885_a(p_72885_1_, p_72885_2_, p_72885_4_, p_72885_6_, p_72885_8_, p_72885_9_, p_72885_10_);
	}
	
	/**
	 * Placing or removing a tile entity at an xray position changes only the tile stored inside
	 * the TileEntityXRay; the world's own tile there is left as is.
	 */
	public void func_147455_a(int p_147455_1_, int p_147455_2_, int p_147455_3_, TileEntity p_147455_4_) {
		TileEntity tile = this.getWorld().func_147438_o(p_147455_1_, p_147455_2_, p_147455_3_);
		if(tile instanceof TileEntityXRay) {
			((TileEntityXRay)tile).SetTileEntity(p_147455_4_);
		} else {
			this.getWorld().func_147455_a(p_147455_1_, p_147455_2_, p_147455_3_, p_147455_4_);
		}
	}
	
	public void func_147475_p(int p_147475_1_, int p_147475_2_, int p_147475_3_) {
		TileEntity tile = this.getWorld().func_147438_o(p_147475_1_, p_147475_2_, p_147475_3_);
		if(tile instanceof TileEntityXRay) {
			((TileEntityXRay)tile).SetTileEntity(null);
		} else {
			this.getWorld().func_147475_p(p_147475_1_, p_147475_2_, p_147475_3_);
		}
	}

	/**
	 * The tile gets this bypass through func_145834_a before the wrapped world's addTileEntity
	 * receives it, so that call is made with the bypass rather than the wrapped world.
	 */
	@Override
	public void addTileEntity(TileEntity entity) {
		entity.func_145834_a(this);
		this.getWorld().addTileEntity(entity);
	}
	
	public void func_147476_b(int p_147476_1_, int p_147476_2_, int p_147476_3_, TileEntity p_147476_4_) {
		this.getWorld().func_147476_b(p_147476_1_, p_147476_2_, p_147476_3_, p_147476_4_);
	}
	
	public void func_72900_e(Entity p_72900_1_) {
		this.getWorld().func_72900_e(p_72900_1_);
	}
	
	public WorldSavedData func_72943_a(Class p_72943_1_, String p_72943_2_) {
		return this.getWorld().func_72943_a(p_72943_1_, p_72943_2_);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_72897_h(Entity p_72897_1_) {
		this.getWorld().func_72897_h(p_72897_1_);
	}
	
	public boolean func_72911_I() {
		return this.getWorld().func_72911_I();
	}
	
	public boolean func_72896_J() {
		return this.getWorld().func_72896_J();
	}
	
	public boolean func_72935_r() {
		return this.getWorld().func_72935_r();
	}
	
	public long func_82737_E() {
		return this.getWorld().func_82737_E();
	}
	
	public ChunkCoordinates func_72861_E() {
		return this.getWorld().func_72861_E();
	}
	
	public boolean func_72942_c(Entity p_72942_1_) {
		return this.getWorld().func_72942_c(p_72942_1_);
	}
	
	public void func_72960_a(Entity p_72960_1_, byte p_72960_2_) {
		this.getWorld().func_72960_a(p_72960_1_, p_72960_2_);
	}
	
	/**
	 * Protected World methods such as this one can be called on the wrapped world because this
	 * class is in the same package as World.
	 */
	protected void func_72979_l() {
		this.getWorld().func_72979_l();
	}
	
	public void func_72882_A() {
		this.getWorld().func_72882_A();
	}
}
