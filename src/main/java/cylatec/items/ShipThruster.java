/*
 * Gunship part without a use action; it belongs to the MetroidCubedSummon creative tab and
 * registers the icon mc3:ship_thruster on the client.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Part of the gunship, crafted into the Ship item.
 */
public class ShipThruster extends Item {

	public ShipThruster(){
		this.func_77637_a(Main.MetroidCubedSummon);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:ship_thruster");
	}

}
