package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Plain stone-material block, replaceable by ore generators like RedStone.
 */
public class GreyStone extends RedStone
{
	/**
	 * Only the icon differs from RedStone; every other property comes from it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:greystone");
	}
}
