// Stand-in for net.minecraft.client.audio.MovingSound: a sound that updates itself each tick until it is done.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound extends PositionedSound implements ITickableSound
{
	protected boolean field_147668_j;

	protected MovingSound(ResourceLocation location)
	{
		super(location);
	}

	public boolean func_147667_k()
	{
		return this.field_147668_j;
	}
}
