package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only texture of the Purple Chozo Compound tool material.
 */
@SideOnly(Side.CLIENT)
public class TConstructPurpleChozoCompoundTexture extends TConstructMaterialTexture
{
	public TConstructPurpleChozoCompoundTexture(String materialName)
	{
		// Adds nothing: the icon name comes wholly from materialName, lower-cased.
		super(materialName);
	}
}
