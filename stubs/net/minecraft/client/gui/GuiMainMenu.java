// Stand-in for net.minecraft.client.gui.GuiMainMenu: the title screen, with no buttons of its own.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
}
