package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only texture of the Chozo Compound tool material.
 */
@SideOnly(Side.CLIENT)
public class TConstructChozoCompoundTexture extends TConstructMaterialTexture
{
	public TConstructChozoCompoundTexture(String materialName)
	{
		// The icon becomes "tinker:" plus the lower-cased material name.
		super(materialName);
	}
}
