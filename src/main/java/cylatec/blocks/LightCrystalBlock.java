package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Storage block of light crystals; like DarkCrystalBlock a beacon base needing a level 3 pickaxe.
 */
public class LightCrystalBlock extends DarkCrystalBlock
{
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		// Only the icon differs from DarkCrystalBlock; every other property comes from it.
		this.field_149761_L = iconRegister.func_94245_a("mc3:lightcrystalblock");
	}
}
