/*
 * Material item without a use action, placed in the MetroidCubedBlocks creative tab, whose icon is
 * loaded as mc3:purple_chozo_compound when the client registers textures.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Purple chozo compound ingot (ore name ingotChozoPurple); a crafting material.
 */
public class PurpleChozoCompound extends Item {

	public PurpleChozoCompound(){
		this.func_77637_a(Main.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:purple_chozo_compound");
	}

}
