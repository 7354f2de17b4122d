/*
 * Fluid block for liquid redstone. The client registers a still and a flowing texture, shares them
 * statically across every instance, and passes both to the backing Fluid.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class LiquidRedstone extends BlockFluidClassic {
	public LiquidRedstone(Fluid fluid, Material material) {
		super(fluid, material);
	}

	@SideOnly(Side.CLIENT)
	public static IIcon stillIcon;
	@SideOnly(Side.CLIENT)
	public static IIcon flowingIcon;

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Only the bottom and top faces, sides 0 and 1, use the still texture; the walls, sides 2
		// to 5, use the flowing one.
		if(side != 0 && side != 1)
			return flowingIcon;
		else
			return stillIcon;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		stillIcon = register.func_94245_a("mc3:compat/liquid_redstone");
		flowingIcon = register.func_94245_a("mc3:compat/liquid_redstone_flowing");
		// Handing the icons to the Fluid lets code that draws the Fluid rather than the block show
		// the same textures.
		getFluid().setStillIcon(stillIcon);
		getFluid().setFlowingIcon(flowingIcon);
	}
	
	@SideOnly(Side.CLIENT)
    public int func_149701_w() {
        return 0;
    }
}
