/*
 * Defines a thin post block that can only be placed against the top face of another block and
 * holds a light crystal. Right-clicking it with a stack matching an ore dictionary gemLightCrystal
 * entry places Main.lightCrystalCrystal in the air above. Outside creative mode this uses up one
 * item. When a neighbour changes and the block below lacks a solid top, the base drops as an item
 * and is removed.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

public class CrystalBase extends Block
{
	/** Define Sub-Textures */
    @SideOnly(Side.CLIENT)
    private IIcon sideIcon;
    /**
     * Filled during icon registration along with the inherited top icon, and read by both getIcon
     * methods.
     */
    @SideOnly(Side.CLIENT)
    private IIcon bottomIcon;

	
	public CrystalBase()
	{
		super(Material.field_151573_f);
        this.func_149752_b(25F);
        this.func_149711_c(1.50F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        // Bounds run from 0.375 to 0.625 on x and z at full height: a centred column a quarter
        // block wide.
        this.func_149676_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
        this.func_149672_a(field_149780_i);
	}

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:base_top");
        this.sideIcon = iconRegister.func_94245_a("mc3:base_side");
        this.bottomIcon = iconRegister.func_94245_a("mc3:base_bottom");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        // Side 1 is the top and side 0 the bottom. Sides 2 to 5 share sideIcon, and the inventory
        // version below uses the same mapping.
        return side == 1 ? this.field_149761_L : (side == 0 ? bottomIcon : sideIcon);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        return side == 1 ? this.field_149761_L : (side == 0 ? bottomIcon : sideIcon);
    }


    public boolean func_149686_d()
    {
        return false;
    }

    public boolean isNormalCube(IBlockAccess world, int x, int y, int z)
    {
        return false;
    }

    public boolean func_149707_d(World world, int x, int y, int z, int side)
    {
        // Allows placement only against side 1, the top face of the clicked block.
        return side == 1;
    }

    public boolean func_149662_c()
    {
        return false;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	ItemStack itemstack = player.func_70694_bm();

        // An empty hand leaves the block alone and reports the click as not handled.
        if (itemstack == null)
        {
            return false;
        }
        else if (world.func_147437_c(x, y + 1, z))
        {
            // Every registered stack under this name is checked. A held item matches only when
            // both its item and its damage value are equal.
            List crystals = OreDictionary.getOres("gemLightCrystal");
            
            for(Iterator iterator = crystals.iterator(); iterator.hasNext();)
			{
            	ItemStack crystal = (ItemStack) iterator.next();
            	if(itemstack.func_77973_b() == crystal.func_77973_b())
				{
            		if(itemstack.func_77960_j() == crystal.func_77960_j())
					{
            			// The crystal is placed first, then one item is taken from the stack
            			// unless the player is in creative mode.
            			world.func_147449_b(x, y + 1, z, Main.lightCrystalCrystal);
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            --itemstack.field_77994_a;
                        }
                        return true;
					}
				}
			}
            // The space above is air but no registered crystal matched, so nothing is placed.
            return false;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Runs on any neighbour change. A missing block below, or one whose top face is not solid,
     * leaves drop true.
     */
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
    	Block block2 = world.func_147439_a(x, y - 1, z);
        boolean drop = true;
        if (block2 != null && block2.isSideSolid(world, x, y - 1, z, ForgeDirection.UP))
        {
        	drop = false;
        }
        if (drop)
        {
        	// Spawns the drop with metadata 0 and fortune 0 before clearing the position.
        	func_149697_b(world, x, y, z, 0, 0);
        	world.func_147468_f(x, y, z);
        }
    	
    }
}
