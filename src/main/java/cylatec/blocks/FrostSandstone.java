/*
 * A block with three icon fields and one selection rule, used both with a world and without one:
 * side 1 gets field_149761_L, side 0 gets bottomIcon and every other side gets sideIcon.
 * func_149651_a loads "mc3:frostsandstone_top" into both field_149761_L and sideIcon, so only side
 * 0 shows a different icon. Neither lookup reads position or metadata.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class FrostSandstone extends Block {
	
	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;
	
	public FrostSandstone() {
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:frostsandstone_top");
		this.sideIcon = iconRegister.func_94245_a("mc3:frostsandstone_top");
		this.bottomIcon = iconRegister.func_94245_a("mc3:frostsandstone_bottom");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// This duplicates the rule in func_149691_a, so a change to one must be made to the other
		// to keep them in step.
		return side == 1 ? this.field_149761_L : side == 0 ? this.bottomIcon : this.sideIcon;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return side == 1 ? this.field_149761_L : side == 0 ? this.bottomIcon : this.sideIcon;
	}
}
