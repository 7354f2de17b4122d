/*
 * Plain item with its own icon, "mc3:laser_focus", shown in the MetroidCubedUpgrades creative tab;
 * it has no use action.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Crafting component of the new recipe set.
 */
public class LaserFocus extends Item {

	/**
	 * No stack limit is set here, so the Item default applies.
	 */
	public LaserFocus(){
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:laser_focus");
	}

}
