/*
 * Defines a rock-material ore that needs a level 3 pickaxe and drops Main.darkCrystal rather than
 * itself. Both the experience and fortune methods check that the drop differs from the block's own
 * item, so each applies because the drop is the crystal.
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

public class DarkOre extends Block
{
    public DarkOre()
    {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe",3);
        this.func_149711_c(4F);
        this.func_149752_b(10F);
        this.func_149647_a(Main.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    public int func_149745_a(Random random)
    {
        // Base count of one. The fortune method below returns its own count when fortune is above
        // zero.
        return 1;
    }

    /**
     * Returns the item that this block should drop when harvested.
     */
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Main.darkCrystal;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:darkcrystalore");
    }
    /**
     * Used for the experience roll, since getExpDrop receives no Random of its own.
     */
    private Random rand = new Random();
    /**
     * Experience dropped when the block is broken
     */
    public int getExpDrop(IBlockAccess world, int metadata, int fortune)
    {
        // The drop is the crystal, so this branch is taken and the experience is a random whole
        // number from 2 to 5 inclusive.
        if (this.func_149650_a(metadata, rand, fortune) != Item.func_150898_a(this))
        {
            return MathHelper.func_76136_a(rand, 2, 5);
        }
        return 0;
    }

    /**
     * Number of items dropped, raised by the fortune level
     */
    public int func_149679_a(int fortune, Random random)
    {
        // Fortune 0 yields one item. Otherwise j is drawn from 0 to fortune + 1 and raised to at
        // least 1. With fortune 3, draws 0 to 4 become 1, 1, 2, 3 or 4.
        if (fortune > 0 && Item.func_150898_a(this) != this.func_149650_a(0, random, fortune))
        {
            int j = random.nextInt(fortune + 2);

            if (j < 1)
            {
                j = 1;
            }

            return j;
        }
        else
        {
            return 1;
        }
    }
}
