// Stand-in for net.minecraft.client.audio.ITickableSound: a sound updated each tick until it is done.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound
{
	/** isDonePlaying */
	boolean func_147667_k();

	/** update */
	void func_73660_a();
}
