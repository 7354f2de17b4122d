/*
 * Defines a rock-material ore that needs a pickaxe of harvest level 3, with hardness 40 and a
 * resistance value of 80 × 20 = 1600. It is listed in the mod's blocks creative tab and drops
 * itself, since no drop method is overridden.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BendeziumOre extends Block
{
    public BendeziumOre()
    {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe",3);
        this.func_149711_c(40F);
        this.func_149752_b(80F * 20F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:bendeziumore");
    }
}
