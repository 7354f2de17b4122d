// Stand-in for net.minecraft.world.chunk.Chunk: a 16x256x16 column of blocks and metadata.
package net.minecraft.world.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

public class Chunk
{
	public final World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;
	public boolean field_76646_k;
	/** The chunk's tile entities by their world position. */
	public final Map<ChunkPosition, TileEntity> field_150816_i = new HashMap<ChunkPosition, TileEntity>();
	private final Block[] blocks = new Block[65536];
	private final byte[] metadata = new byte[65536];

	public Chunk(World world, int x, int z)
	{
		this.field_76637_e = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
		Arrays.fill(blocks, Blocks.field_150350_a);
	}

	/** From generated columns: index (x * 16 + z) * height + y, height = columns.length / 256. */
	public Chunk(World world, Block[] columns, byte[] metas, int x, int z)
	{
		this(world, x, z);
		int height = columns.length / 256;
		for (int i = 0; i < columns.length; i++)
		{
			if (columns[i] != null)
			{
				int index = (i / height / 16) << 12 | (i / height % 16) << 8 | i % height;
				blocks[index] = columns[i];
				metadata[index] = metas == null ? 0 : metas[i];
			}
		}
	}

	private static int index(int x, int y, int z)
	{
		return x << 12 | z << 8 | y;
	}

	public Block func_150810_a(int x, int y, int z)
	{
		return y < 0 || y > 255 ? Blocks.field_150350_a : blocks[index(x, y, z)];
	}

	public int func_76628_c(int x, int y, int z)
	{
		return y < 0 || y > 255 ? 0 : metadata[index(x, y, z)] & 15;
	}

	/** Sets block and metadata; false when nothing changed. */
	public boolean func_150807_a(int x, int y, int z, Block block, int meta)
	{
		// Only the two arrays change here. The real Chunk also updates the height map, light and
		// tile entities, and runs the block callbacks.
		if (y < 0 || y > 255 || blocks[index(x, y, z)] == block && func_76628_c(x, y, z) == meta)
		{
			return false;
		}
		blocks[index(x, y, z)] = block;
		metadata[index(x, y, z)] = (byte) meta;
		return true;
	}

	public boolean func_76589_b(int x, int y, int z, int meta)
	{
		if (y < 0 || y > 255 || func_76628_c(x, y, z) == meta)
		{
			return false;
		}
		metadata[index(x, y, z)] = (byte) meta;
		return true;
	}
}
