package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only texture of the Phazon tool material.
 */
@SideOnly(Side.CLIENT)
public class TConstructPhazonTexture extends TConstructMaterialTexture
{
	public TConstructPhazonTexture(String materialName)
	{
		// Adds nothing; the icon is "tinker:" plus the lower-cased materialName.
		super(materialName);
	}
}
