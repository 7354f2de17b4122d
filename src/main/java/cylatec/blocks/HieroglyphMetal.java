package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Carved metal block; like CoolMetal it needs a level 2 pickaxe and can form a beacon pyramid.
 */
public class HieroglyphMetal extends CoolMetal
{
	/**
	 * Only the icon differs from CoolMetal; all other properties come from it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:hieroglyphmetal");
	}
}
