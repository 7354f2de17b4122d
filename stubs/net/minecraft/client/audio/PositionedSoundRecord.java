// Stand-in for net.minecraft.client.audio.PositionedSoundRecord: a sound played once at a place.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord extends PositionedSound
{
	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z)
	{
		super(location);
		this.field_147662_b = volume;
		this.field_147663_c = pitch;
		this.field_147660_d = x;
		this.field_147661_e = y;
		this.field_147658_f = z;
	}
}
