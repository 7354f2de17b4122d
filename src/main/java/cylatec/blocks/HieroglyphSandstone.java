/*
 * A plain rock-material block in the mod's creative tab, with one icon and no behaviour beyond the
 * values its constructor sets.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Carved sandstone with one texture on every face.
 */
public class HieroglyphSandstone extends Block
{
	public HieroglyphSandstone()
	{
		super(Material.field_151576_e);
		// Both values here, 1.5 and 10, match those HeatTornSandstone sets in the same order.
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:hieroglyphsandstone");
	}
}
