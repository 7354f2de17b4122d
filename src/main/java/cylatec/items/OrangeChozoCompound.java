/*
 * Plain material item with no use action of its own; it sits in the MetroidCubedBlocks creative
 * tab and loads its icon as mc3:orange_chozo_compound.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Orange chozo compound ingot (ore name ingotChozoOrange); a crafting material.
 */
public class OrangeChozoCompound extends Item {

	public OrangeChozoCompound(){
		this.func_77637_a(Main.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:orange_chozo_compound");
	}

}
