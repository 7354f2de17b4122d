/*
 * Defines a sand-material block that falls when unsupported, through the inherited falling-block
 * behaviour, with hardness 0.5 and the mc3:darksand texture.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class DarkSand extends BlockFalling
{
    public DarkSand()
    {
        super(Material.field_151595_p);
        this.func_149672_a(field_149776_m);
        this.func_149711_c(0.5F);
        this.func_149647_a(Main.MetroidCubedBlocks);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:darksand");
    }
}
