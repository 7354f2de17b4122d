package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only texture of the Orange Chozo Compound tool material.
 */
@SideOnly(Side.CLIENT)
public class TConstructOrangeChozoCompoundTexture extends TConstructMaterialTexture
{
	public TConstructOrangeChozoCompoundTexture(String materialName)
	{
		// Adds nothing: the icon name comes wholly from materialName, lower-cased.
		super(materialName);
	}
}
