// Stand-in for net.minecraft.world.gen.ChunkProviderFlat: a flat world: bedrock, two dirt, grass (top at y = 3).
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderFlat implements IChunkProvider
{
	private final World field_73163_a;

	public ChunkProviderFlat(World world)
	{
		this.field_73163_a = world;
	}

	public boolean func_73149_a(int x, int z)
	{
		return true;
	}

	public Chunk func_73154_d(int x, int z)
	{
		Block[] layers = {Block.func_149684_b("bedrock"), Blocks.field_150346_d, Blocks.field_150346_d, Blocks.field_150349_c};
		Block[] blocks = new Block[256 * layers.length];
		for (int i = 0; i < blocks.length; i++)
		{
			blocks[i] = layers[i % layers.length];
		}
		return new Chunk(field_73163_a, blocks, null, x, z);
	}

	public Chunk func_73158_c(int x, int z)
	{
		return func_73154_d(x, z);
	}

	/**
	 * This body is empty, so nothing is decorated. The real flat provider adds the structures and
	 * features its preset names.
	 */
	public void func_73153_a(IChunkProvider provider, int x, int z)
	{
	}

	public String func_73148_d()
	{
		return "FlatLevelSource";
	}
}
