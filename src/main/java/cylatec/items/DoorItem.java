/*
 * Item form of the door block that only adds hover text: one aqua line translated from the key
 * "lore.mc3.door".
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

/**
 * Block item for the door; one tooltip line.
 */
public class DoorItem extends ItemBlock {

	public DoorItem(Block block) {
		super(block);
	}

	/**
	 * Client-only, because the I18n translation it calls is part of the client resources.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag)
	{
		list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.door", new Object[0]));
	}
}
