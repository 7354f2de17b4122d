package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Stone block that ore generation may replace, like ordinary stone.
 */
public class DarkStone extends Block
{
    public DarkStone()
    {
        super(Material.field_151576_e);
        this.func_149711_c(1.5F).func_149752_b(10F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:darkstone");
    }

    /**
     *
     * @param world The world the block resides in
     * @param x X position
     * @param y Y position
     * @param z Z position
     * @param target Block which is trying to generate in place of this block
     * @return True if the oregen should replace this block
     */
    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
    {
        // Replaceable only when the generator's target is this block or the vanilla Blocks entry
        // named here. Any other target leaves it in place.
        return target == this || target == Blocks.field_150348_b;
    }
}
