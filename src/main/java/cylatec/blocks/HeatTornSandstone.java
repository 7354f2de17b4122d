package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * Sandstone with its own bottom texture, top and sides sharing one; the slab's heattorn variant
 * draws with it.
 */
public class HeatTornSandstone extends Block
{
	/**
	 * Client only; field_149761_L holds the top texture.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;

	public HeatTornSandstone()
	{
		// Stone material, hardness 1.5 and resistance 10, the same as HieroglyphSandstone.
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:heattornsandstone_top");
		// Both icons are registered together; the block needs both names present.
		this.bottomIcon = iconRegister.func_94245_a("mc3:heattornsandstone_bottom");
	}

	/**
	 * Side 0 is the bottom face; the top and the four sides share the top texture, in the world too.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return side == 0 ? this.bottomIcon : this.field_149761_L;
	}
}
