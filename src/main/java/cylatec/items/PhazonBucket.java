package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemBucket;

/**
 * Bucket of liquid phazon; used on a block it pours the fluid block given to the constructor.
 */
public class PhazonBucket extends ItemBucket {

	/**
	 * The given fluid block goes straight to ItemBucket as the block this bucket places; it is
	 * listed in the blocks tab.
	 */
	public PhazonBucket(Block fluid){
		super(fluid);
		this.func_77637_a(Main.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:phazon_bucket");
	}

}
