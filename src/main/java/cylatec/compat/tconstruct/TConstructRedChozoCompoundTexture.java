package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only texture of the Red Chozo Compound tool material.
 */
@SideOnly(Side.CLIENT)
public class TConstructRedChozoCompoundTexture extends TConstructMaterialTexture
{
	public TConstructRedChozoCompoundTexture(String materialName)
	{
		// Adds nothing; the icon is "tinker:" plus the lower-cased materialName.
		super(materialName);
	}
}
