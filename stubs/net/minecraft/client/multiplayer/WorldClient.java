// Stand-in for net.minecraft.client.multiplayer.WorldClient: the client's world of a dimension; blocks, metadata and tile entities are the server world's, the entities its own.
package net.minecraft.client.multiplayer;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class WorldClient extends World
{
	private final WorldServer server;

	/** A client world over the server world's chunks and world info, with a provider of its own. */
	public WorldClient(WorldServer server)
	{
		super(new SharedInfo(server.field_72986_A), "MpServer", new WorldSettings(server.field_72986_A), DimensionManager.createProviderFor(server.field_73011_w.field_76574_g), server.field_72984_F);
		this.server = server;
		this.field_72995_K = true;
		this.field_73020_y = server.func_72863_F();
	}

	/** createChunkProvider: the server world's, set once constructed. */
	@Override
	protected IChunkProvider func_72970_h()
	{
		// Null here, unlike Minecraft, which builds a client chunk provider; the constructor sets
		// the server's afterwards.
		return null;
	}

	/** setBlock: the server's change is the one kept in the shared store, so the client's own is dropped. */
	@Override
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		// Always true with nothing changed, where Minecraft's client world sets the block in its
		// own chunks.
		return true;
	}

	/** setBlockMetadataWithNotify: dropped, as setBlock. */
	@Override
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		return true;
	}

	/** getTileEntity: the server world's, which keeps and updates it. */
	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.server.func_147438_o(x, y, z);
	}

	/** setTileEntity: dropped, as setBlock. */
	@Override
	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
	}

	/** removeTileEntity: dropped, as setBlock. */
	@Override
	public void func_147475_p(int x, int y, int z)
	{
	}

	/** playSound: the sound handler plays it there. */
	@Override
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
		Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(new ResourceLocation(sound), volume, pitch, (float)x, (float)y, (float)z));
	}

	/** playSoundEffect */
	@Override
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		this.func_72980_b(x, y, z, sound, volume, pitch, false);
	}

	/** playSoundAtEntity */
	@Override
	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		this.func_72980_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, volume, pitch, false);
	}

	/** The world info the client world shares with the server world. */
	private static class SharedInfo implements ISaveHandler
	{
		private final WorldInfo info;

		SharedInfo(WorldInfo info)
		{
			this.info = info;
		}

		public WorldInfo func_75757_d()
		{
			return this.info;
		}
	}
}
