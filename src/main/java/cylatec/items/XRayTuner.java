package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Crafting component; with a thermal visor it makes the x-ray visor.
 */
public class XRayTuner extends Item {

	/**
	 * Unlike the use-items, this sets no field_77777_bU and has no use or tooltip override.
	 */
	public XRayTuner(){
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:xray_tuner");
	}

}
