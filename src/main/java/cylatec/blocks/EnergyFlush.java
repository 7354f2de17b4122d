/*
 * A container block that creates a new TileEntityEnergyFlush for each func_149915_a call and shows
 * the single icon "mc3:energy_drain". The constructor only sets fixed properties and a creative
 * tab.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.tileentity.TileEntityEnergyFlush;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EnergyFlush extends BlockContainer {

	public EnergyFlush() {
		super(Material.field_151573_f);
		// Harvesting needs a pickaxe of harvest level 2 or higher.
		this.setHarvestLevel("pickaxe", 2);
		this.func_149752_b(15F);
		this.func_149711_c(5.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		this.field_149761_L = register.func_94245_a("mc3:energy_drain");
	}
	
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityEnergyFlush();
	}
}
