// Stand-in for net.minecraft.client.audio.ISound: a sound the client plays.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound
{
	/** getPositionedSoundLocation */
	ResourceLocation func_147650_b();

	/** canRepeat */
	boolean func_147657_c();

	/** getXPosF */
	float func_147649_g();

	/** getYPosF */
	float func_147654_h();

	/** getZPosF */
	float func_147651_i();
}
