package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Light crystal set on a crystal base. Light shots light its aura (TileEntityLightAura mode 1),
 * dark shots put it out; it gives the crystal back when broken and falls off without its base.
 */
public class LightCrystalCrystal extends BlockContainer
{
	public LightCrystalCrystal()
	{
		super(Material.field_151592_s);
		this.func_149711_c(1.5F);
		this.func_149752_b(25F);
		// A box 0.5 wide and 0.75 tall, centred on the block.
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.75F, 0.75F);
		this.func_149672_a(field_149778_k);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:lightcrystalcrystal");
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityLightAura();
	}

	/**
	 * Full light while the aura is lit, none otherwise.
	 */
	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only mode 1 gives light; a missing tile entity gives 0.
		return tile instanceof TileEntityLightAura && ((TileEntityLightAura) tile).mode == 1 ? 15 : 0;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// Drops the crystal item, not the block.
		return Main.lightCrystal;
	}

	public boolean func_149686_d()
	{
		// Not a normal cube or opaque, so neighbours render around the smaller box.
		return false;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		// Checked on any neighbour change: without a base below, it drops and is removed.
		if (world.func_147439_a(x, y - 1, z) != Main.crystalbase)
		{
			// Drops come first, while the block and its metadata are still there.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}
}
