// Stand-in for net.minecraft.client.gui.GuiIngame: the in-game overlay; its messages are printed.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class GuiIngame
{
	/** setRecordPlaying: the overlay message above the hotbar, printed as "[overlay] text". */
	public void func_110326_a(String text, boolean rainbow)
	{
		Main.print("[overlay] " + text);
	}
}
