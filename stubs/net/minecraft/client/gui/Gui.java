// Stand-in for net.minecraft.client.gui.Gui: base of screens and buttons; nothing is drawn.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui
{
	public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");
	/** zLevel */
	protected float field_73735_i;

	/** drawRect: drawing, a no-op here. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}

	/** drawTexturedModalRect: drawing, a no-op here. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}

	/** drawCenteredString */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
