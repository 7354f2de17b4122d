/*
 * Adds a button to the client's current screen list field_146292_n unless it is already there, and
 * draws hover text through a screen using that screen's own field_146289_q.
 */
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

public class MC3GUIHelper {
	
	public static void addButtonToGUI(GuiButton button) {
		GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
		if(!gui.field_146292_n.contains(button)) {
			gui.field_146292_n.add(button);
		}
	}
	
	public static void drawHoverText(GuiScreen gui, List description, int x, int y) {
		gui.drawHoveringText(description, x, y, gui.field_146289_q);
	}
}
