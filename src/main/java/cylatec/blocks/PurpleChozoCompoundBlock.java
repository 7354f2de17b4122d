/*
 * A metal-material decorative block with the single texture mc3:purplechozocompoundblock that
 * needs a level 3 pickaxe and counts as a beacon base wherever it stands.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;

public class PurpleChozoCompoundBlock extends Block
{

	public PurpleChozoCompoundBlock()
	{
		super(Material.field_151573_f);
		// Under the Forge tool check, only a pickaxe of harvest level 3 or above harvests this
		// block.
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(120.0F);
		this.func_149711_c(5.3F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:purplechozocompoundblock");
	}

	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z, int beaconX, int beaconY, int beaconZ)
	{
		// Returns true whatever the block and beacon positions are, so any layer of a beacon
		// pyramid may be built from it.
		return true;
	}
}
