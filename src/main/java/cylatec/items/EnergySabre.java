/*
 * Sword whose damage and durability come entirely from the tool material passed to the
 * constructor; it adds only its own icon, "mc3:energysabre".
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * Sword of the bendezium tool material.
 */
public class EnergySabre extends ItemSword {

	public EnergySabre(Item.ToolMaterial material){
		super(material);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:energysabre");
	}

}
