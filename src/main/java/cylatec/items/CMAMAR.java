package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Weapon item of the guns group, without a use of its own.
 */
public class CMAMAR extends Item {

	public CMAMAR(){
		// One per slot. This constructor sets no creative tab.
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:cmamar");
	}

}
