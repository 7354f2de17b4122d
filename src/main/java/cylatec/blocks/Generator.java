package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Iron-hard machine block needing an iron-level pickaxe; the ship engine is built around it and
 * its item (GeneratorItem) grants the generator achievement when crafted.
 */
public class Generator extends Block
{
	public Generator()
	{
		super(Material.field_151573_f);
		// Harvest level 2 is an iron-tier pickaxe.
		this.setHarvestLevel("pickaxe", 2);
		// Resistance 15 and hardness 5, on the iron material.
		this.func_149752_b(15F);
		this.func_149711_c(5.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:generator");
	}
}
