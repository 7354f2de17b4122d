/*
 * A sandstone-like block textured per face: the top (side 1) and the four walls share the
 * oldsandstone_top icon, and the bottom (side 0) uses oldsandstone_bottom. The icons are loaded on
 * the client into the inherited icon field and two client-only fields. Both icon lookups read the
 * same three fields in the same way, so the block looks the same in the world and as an item.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class OldSandstone extends Block
{
	
	/**
	 * Client-only; null until func_149651_a has run.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;

	public OldSandstone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:oldsandstone_top");
		sideIcon = iconRegister.func_94245_a("mc3:oldsandstone_top");
		bottomIcon = iconRegister.func_94245_a("mc3:oldsandstone_bottom");
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
		// Side 1 is the top and side 0 the bottom; every other value, including the four walls,
		// gets the side icon.
		if(side == 1){
			return this.field_149761_L;
		}else if(side == 0){
			return bottomIcon;
		}else{
			return sideIcon;
		}
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
		if(side == 1){
			return this.field_149761_L;
		}else if(side == 0){
			return bottomIcon;
		}else{
			return sideIcon;
		}
    }
}
