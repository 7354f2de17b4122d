/*
 * A pillar block with two icons. func_149651_a loads "mc3:deadwood_top" into field_149761_L and
 * "mc3:deadwood" into sideIcon. The two BlockRotatedPillar hooks return sideIcon and
 * field_149761_L respectively and ignore their int argument.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class DeadWood extends BlockRotatedPillar {

	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	
	public DeadWood() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149766_f);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:deadwood_top");
		this.sideIcon = iconRegister.func_94245_a("mc3:deadwood");
	}
	
	@SideOnly(Side.CLIENT)
    protected IIcon func_150163_b(int i) {
        return this.sideIcon;
    }
	
	@SideOnly(Side.CLIENT)
    protected IIcon func_150161_d(int i) {
        return this.field_149761_L;
    }
}
