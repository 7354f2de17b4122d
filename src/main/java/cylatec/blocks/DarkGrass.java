/*
 * Defines a grass-like block with separate top, side and bottom textures, the bottom reusing the
 * mc3:darkdirt image. It has hardness 0.6 and drops Main.darkdirt instead of itself when broken.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class DarkGrass extends Block
{
	/** Define Sub-Textures */
    @SideOnly(Side.CLIENT)
    private IIcon sideIcon;
    @SideOnly(Side.CLIENT)
    private IIcon bottomIcon;
	
	public DarkGrass()
	{
		super(Material.field_151577_b);
        this.func_149711_c(0.6F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        this.func_149672_a(field_149779_h);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // Both getIcon methods read these three fields, so they return nothing useful until this
        // registration has run.
        this.field_149761_L = iconRegister.func_94245_a("mc3:grass_top");
        this.sideIcon = iconRegister.func_94245_a("mc3:grass_side");
        this.bottomIcon = iconRegister.func_94245_a("mc3:darkdirt");
    }
	
	@SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        // Side 1 is the top and side 0 the bottom. The four horizontal sides, 2 to 5, all use
        // sideIcon.
        return side == 1 ? this.field_149761_L : (side == 0 ? bottomIcon : sideIcon);
    }
	
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        return side == 1 ? this.field_149761_L : (side == 0 ? bottomIcon : sideIcon);
    }
	
	public Item func_149650_a(int meta, Random random, int fortune)
    {
        // Metadata and fortune are ignored, so breaking this block always yields dark dirt.
        return Item.func_150898_a(Main.darkdirt);
    }
}
