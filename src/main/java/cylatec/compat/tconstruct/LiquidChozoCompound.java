/*
 * Fluid block for liquid chozo compound. On the client it registers a still and a flowing texture
 * into static fields that every instance shares, then hands both to the backing Fluid.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class LiquidChozoCompound extends BlockFluidClassic {

	public LiquidChozoCompound(Fluid fluid, Material material) {
		super(fluid, material);
	}

	@SideOnly(Side.CLIENT)
	public static IIcon stillIcon;
	@SideOnly(Side.CLIENT)
	public static IIcon flowingIcon;

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 are the bottom and top faces and get the still texture; the four walls,
		// sides 2 to 5, get the flowing one.
		if(side != 0 && side != 1)
			return flowingIcon;
		else
			return stillIcon;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		stillIcon = register.func_94245_a("mc3:compat/liquid_chozo_compound");
		flowingIcon = register.func_94245_a("mc3:compat/liquid_chozo_compound_flowing");
		// Setting both icons on the Fluid lets code that draws the fluid itself, not the block,
		// show the same textures.
		getFluid().setStillIcon(stillIcon);
		getFluid().setFlowingIcon(flowingIcon);
	}
	
	@SideOnly(Side.CLIENT)
    public int func_149701_w() {
        return 0;
    }
}
