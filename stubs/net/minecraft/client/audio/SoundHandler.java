// Stand-in for net.minecraft.client.audio.SoundHandler: plays nothing; records every sound played and keeps the ones still going.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class SoundHandler
{
	/** Host: every sound played, oldest first. */
	public final List<ISound> played = new ArrayList<ISound>();
	private final List<ISound> playing = new ArrayList<ISound>();

	/** playSound: PlaySoundEvent17 first; its result (null: nothing) is what plays. */
	public void func_147682_a(ISound sound)
	{
		PlaySoundEvent17 event = new PlaySoundEvent17(sound);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.result != null)
		{
			this.played.add(event.result);
			this.playing.add(event.result);
		}
	}

	/** stopSound */
	public void func_147683_b(ISound sound)
	{
		this.playing.remove(sound);
	}

	/** isSoundPlaying */
	public boolean func_147692_c(ISound sound)
	{
		return this.playing.contains(sound);
	}

	/**
	 * update (called by this name by the coremod's forceSoundUpdate, and by the host each client tick):
	 * tickable sounds update until done; a sound that does not repeat and has no length here ends after one tick.
	 */
	public void update()
	{
		for (ISound sound : new ArrayList<ISound>(this.playing))
		{
			if (sound instanceof ITickableSound)
			{
				ITickableSound tickable = (ITickableSound)sound;
				tickable.func_73660_a();
				if (tickable.func_147667_k())
				{
					this.playing.remove(sound);
				}
			}
			else if (!sound.func_147657_c())
			{
				this.playing.remove(sound);
			}
		}
	}
}
