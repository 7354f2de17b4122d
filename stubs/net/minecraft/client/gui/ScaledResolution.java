// Stand-in for net.minecraft.client.gui.ScaledResolution: the screen size in GUI units (scale 2).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int width;
	private final int height;

	public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight)
	{
		this.width = displayWidth / 2;
		this.height = displayHeight / 2;
	}

	/** getScaledWidth */
	public int func_78326_a()
	{
		return this.width;
	}

	/** getScaledHeight */
	public int func_78328_b()
	{
		return this.height;
	}
}
