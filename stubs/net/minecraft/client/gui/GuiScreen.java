// Stand-in for net.minecraft.client.gui.GuiScreen: an open screen; clicks and keys reach it, nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution: called when the screen opens; starts it with initGui. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_()
	{
	}

	/** drawDefaultBackground: drawing, a no-op here. */
	public void func_146276_q_()
	{
	}

	/** drawScreen: nothing is drawn here. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}

	/** keyTyped: Escape (1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1)
		{
			// The game then also calls setIngameFocus.
			this.field_146297_k.func_147108_a(null);
		}
	}

	/** mouseClicked: a left click presses the button under it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (Object o : new ArrayList(this.field_146292_n))
			{
				GuiButton button = (GuiButton)o;
				if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
				{
					// The game also plays the button's press sound and keeps it as the selected
					// button first; here only actionPerformed runs.
					this.func_146284_a(button);
				}
			}
		}
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button)
	{
	}

	/** updateScreen: called each client tick while open. */
	public void func_73876_c()
	{
	}

	/** doesGuiPauseGame */
	public boolean func_73868_f()
	{
		return true;
	}

	/** Forge's tooltip: drawing, a no-op here. */
	protected void drawHoveringText(List textLines, int x, int y, FontRenderer font)
	{
	}

	/** Host: a left click at that point of the screen. */
	public void clickAt(int x, int y)
	{
		this.func_73864_a(x, y, 0);
	}

	/** Host: clicks the middle of the button with that id; false when the screen has none. */
	public boolean clickButton(int id)
	{
		for (Object o : this.field_146292_n)
		{
			GuiButton button = (GuiButton)o;
			if (button.field_146127_k == id)
			{
				this.clickAt(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
				return true;
			}
		}
		return false;
	}

	/** Host: a key typed on the screen (key code as LWJGL's Keyboard, 1 = Escape). */
	public void typeKey(char typedChar, int keyCode)
	{
		this.func_73869_a(typedChar, keyCode);
	}
}
