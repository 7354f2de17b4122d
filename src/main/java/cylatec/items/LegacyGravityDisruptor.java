/*
 * Plain crafting component with the icon "mc3:legacy_gravitydisruptor" and no use action, shown in
 * the MetroidCubedLegacy creative tab.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Component of the legacy recipe set (config option legacycrafting).
 */
public class LegacyGravityDisruptor extends Item {

	public LegacyGravityDisruptor(){
		// Stacks up to 64, a full stack.
		this.field_77777_bU = 64;
		this.func_77637_a(Main.MetroidCubedLegacy);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:legacy_gravitydisruptor");
	}

}
