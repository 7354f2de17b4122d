/*
 * Consumable pickup with no constructor, so it sets no creative tab or stack limit of its own.
 * Each use hands 2 points to Main.addHealth and spends one item.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Energy pickup: using one restores 2 health points, past full health into
 * the suit energy.
 */
public class SmallEnergy extends Item {

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:smallenergy");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		// No precondition is checked and no result is read, so one item is spent on every use.
		Main.addHealth(player, 2F);
		--item.field_77994_a;
		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		// Only two lines are shown, with no "requires" section, because using the item needs
		// nothing.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.smallenergy", new Object[0]));
	}

}
