/*
 * A metal-material block with the single texture mc3:steelblock that needs a level 2 pickaxe and
 * counts as a beacon base wherever it stands.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;

public class SteelBlock extends Block
{

	public SteelBlock()
	{
		super(Material.field_151573_f);
		// Under the Forge tool check, a pickaxe of harvest level 2 or above is needed, one level
		// below the chozo compound blocks.
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(10.0F);
		this.func_149752_b(18.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149788_p);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:steelblock");
	}

	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z, int beaconX, int beaconY, int beaconZ)
	{
		// Returns true whatever the block and beacon positions are, so any layer of a beacon
		// pyramid may be built from it.
		return true;
	}
}
