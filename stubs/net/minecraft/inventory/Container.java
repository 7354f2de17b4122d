// Stand-in for net.minecraft.inventory.Container: the server side of an open GUI.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container
{
	/** canInteractWith: whether the player may keep the GUI open. */
	public abstract boolean func_75145_c(EntityPlayer player);
}
