/*
 * A plain stone-material block with the single texture mc3:redstone, shown in the mod's creative
 * tab, that ore generation may overwrite.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class RedStone extends Block
{

	public RedStone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F).func_149752_b(10.0F).func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:redstone");
	}
	
	@Override
    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
    {
        // Returns true when the generator targets this block itself or vanilla
        // Blocks.field_150348_b, so ore aimed at either one may be placed here; any other target
        // is refused.
        return target == this || target == Blocks.field_150348_b;
    }
}
