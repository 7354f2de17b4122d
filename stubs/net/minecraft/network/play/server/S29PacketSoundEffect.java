// Stand-in for net.minecraft.network.play.server.S29PacketSoundEffect: a sound to play at a place.
package net.minecraft.network.play.server;

public class S29PacketSoundEffect
{
	private final String sound;
	private final double x;
	private final double y;
	private final double z;
	private final float volume;
	private final float pitch;

	/**
	 * Keeps exact values; the game's packet rounds coordinates to eighths and pitch to 1/63.
	 */
	public S29PacketSoundEffect(String sound, double x, double y, double z, float volume, float pitch)
	{
		this.sound = sound;
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}

	public String func_149212_c()
	{
		return sound;
	}

	public double func_149207_d()
	{
		return x;
	}

	public double func_149211_e()
	{
		return y;
	}

	public double func_149210_f()
	{
		return z;
	}

	public float func_149208_g()
	{
		return volume;
	}

	public float func_149209_h()
	{
		return pitch;
	}
}
