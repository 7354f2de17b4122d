// Stand-in for net.minecraft.world.chunk.IChunkProvider: makes (or holds) the chunks of a world.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
	boolean func_73149_a(int x, int z);

	Chunk func_73154_d(int x, int z);

	Chunk func_73158_c(int x, int z);

	/** Decorates the chunk once it and its neighbours exist. */
	void func_73153_a(IChunkProvider provider, int x, int z);

	String func_73148_d();
}
