/*
 * Defines a soft block with hardness 0.5 and the mc3:darkdirt texture that drops itself when
 * broken.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.World;

public class DarkDirt extends Block
{
    public DarkDirt()
    {
        super(Material.field_151577_b);
        this.func_149711_c(0.5F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        this.func_149672_a(field_149767_g);
    }

    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
    {
        // False for every target, so no ore vein that uses Forge's replacement check can overwrite
        // this block, whatever ore is being generated.
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:darkdirt");
    }
}
