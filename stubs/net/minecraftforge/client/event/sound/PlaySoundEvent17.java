// Stand-in for net.minecraftforge.client.event.sound.PlaySoundEvent17: a sound is about to play; result is what plays (null: nothing).
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;

public class PlaySoundEvent17 extends Event
{
	/** The sound's name without its domain. */
	public final String name;
	public final ISound sound;
	public ISound result;

	public PlaySoundEvent17(ISound sound)
	{
		this.name = sound.func_147650_b().func_110623_a();
		this.sound = sound;
		this.result = sound;
	}
}
