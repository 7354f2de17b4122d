/*
 * Defines an unbreakable decorative block that is drawn by a custom renderer and whose metadata
 * records which of 12 directions the placer faced. It reports itself as not opaque and not a
 * normal cube, yet every side as solid, so neighbours can attach to it while it is not drawn as a
 * plain cube.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.client.renderers.block.RenderCipherTotemBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class CipherTotemBase extends Block
{
    public CipherTotemBase()
    {
        super(Material.field_151576_e);
        this.func_149722_s();
        this.func_149647_a(Main.MetroidCubedDecor);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("mc3:oldsandstone_top");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess iBlockAccess, int x, int y, int z, int side)
    {
        // Both branches return the same icon, so every face shows mc3:oldsandstone_top.
        return side == 1 ? this.field_149761_L : this.field_149761_L;
    }

    public boolean func_149686_d()
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public int func_149645_b()
    {
        // The returned id selects the RenderCipherTotemBase drawing path instead of standard cube
        // rendering.
        return RenderCipherTotemBase.modelID;
    }

    public boolean isSideSolid(IBlockAccess iba, int x, int y, int z, ForgeDirection side)
    {
        return true;
    }

    public boolean isNormalCube(IBlockAccess iBlockAccess, int x, int y, int z)
    {
        return false;
    }

    public boolean func_149662_c()
    {
        return false;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack)
    {
        // Store the placer's facing as one of 12 rotation steps in the metadata
        int l = MathHelper.func_76128_c(8.5D - entity.field_70177_z / 30.0F);
        // Each step covers 30 degrees of yaw: yaw 0 gives floor(8.5) = 8 and yaw 90 gives
        // floor(5.5) = 5. Yaw is not bounded, so the result is wrapped into 0 to 11. For example,
        // yaw 360 gives floor(-3.5) = -4, which is raised to 8, the same as yaw 0.
        while(l < 0)
        {
            l += 12;
        }
        while(l > 11)
        {
            l -= 12;
        }
        // Flag 2 sends the new metadata to clients.
        world.func_72921_c(x, y, z, l, 2);
    }
}
