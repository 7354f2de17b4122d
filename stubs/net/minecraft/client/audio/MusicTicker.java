// Stand-in for net.minecraft.client.audio.MusicTicker: starts the music the game asks for once its wait runs out.
package net.minecraft.client.audio;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class MusicTicker
{
	private final Random rand = new Random();
	private final Minecraft mc;
	private ISound currentMusic;
	/** timeUntilNextMusic */
	private int field_147676_d = 100;

	public MusicTicker(Minecraft mc)
	{
		this.mc = mc;
	}

	/**
	 * update (called by this name by the coremod's forceSoundUpdate, and by the host each client tick):
	 * music of another type than the game's (getAmbientMusicType) stops; when none plays and the wait is
	 * over, the game's type starts and the next wait is drawn from its bounds.
	 */
	public void update()
	{
		MusicType type = this.mc.func_147109_W();
		SoundHandler sounds = this.mc.func_147118_V();
		if (this.currentMusic != null && (!type.func_148635_a().equals(this.currentMusic.func_147650_b()) || !sounds.func_147692_c(this.currentMusic)))
		{
			sounds.func_147683_b(this.currentMusic);
			this.currentMusic = null;
			// Here a change of type draws the next wait from the full min-max range; the game
			// waits at most half the minimum delay.
			this.field_147676_d = Math.min(this.field_147676_d, type.func_148634_b() + this.rand.nextInt(type.func_148633_c() - type.func_148634_b() + 1));
		}
		if (this.currentMusic == null && this.field_147676_d-- <= 0)
		{
			this.currentMusic = new PositionedSoundRecord(type.func_148635_a(), 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
			sounds.func_147682_a(this.currentMusic);
			this.field_147676_d = Integer.MAX_VALUE;
		}
	}

	public static enum MusicType
	{
		MENU(new ResourceLocation("minecraft:music.menu"), 20, 600),
		GAME(new ResourceLocation("minecraft:music.game"), 12000, 24000),
		CREDITS(new ResourceLocation("minecraft:music.game.end.credits"), Integer.MAX_VALUE, Integer.MAX_VALUE);

		private final ResourceLocation location;
		private final int minDelay;
		private final int maxDelay;

		private MusicType(ResourceLocation location, int minDelay, int maxDelay)
		{
			this.location = location;
			this.minDelay = minDelay;
			this.maxDelay = maxDelay;
		}

		/** getMusicLocation */
		public ResourceLocation func_148635_a()
		{
			return this.location;
		}

		/** getMinDelay */
		public int func_148634_b()
		{
			return this.minDelay;
		}

		/** getMaxDelay */
		public int func_148633_c()
		{
			return this.maxDelay;
		}
	}
}
