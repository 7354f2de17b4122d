/*
 * Defines a rock-material ore that needs a level 3 pickaxe, with hardness 5 and resistance 10. It
 * uses the mc3:chozoore texture, sits in the mod's blocks creative tab and drops itself, since no
 * drop method is overridden.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class ChozoOre extends Block
{
    public ChozoOre()
    {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe",3);
        this.func_149711_c(5F);
        this.func_149752_b(10F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:chozoore");
    }
}
