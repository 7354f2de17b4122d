/*
 * A wood-material mushroom block with three variants in its metadata: 0 and 1 show the stem
 * texture, 2 shows the head texture, and 1 alone gives light level 9 instead of 2. The placed
 * item's damage becomes the metadata, while picking and dropping return that metadata as the
 * damage. The creative list offers damage 0 to 2, so each variant makes the trip from item to
 * world and back unchanged. Both icons are static fields, so all instances share whichever icons
 * were registered last.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class PhazonMushroomBlock extends Block
{

	@SideOnly(Side.CLIENT)
	public static IIcon stemIcon;
	@SideOnly(Side.CLIENT)
	public static IIcon headIcon;

	public PhazonMushroomBlock()
	{
		super(Material.field_151575_d);
		this.func_149711_c(0.5F).func_149752_b(2.5F).func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149766_f);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		PhazonMushroomBlock.stemIcon = iconRegister.func_94245_a("mc3:phazonmushroomstem");
		this.field_149761_L = PhazonMushroomBlock.stemIcon;
		PhazonMushroomBlock.headIcon = iconRegister.func_94245_a("mc3:phazonmushroomhead");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Out-of-range metadata is treated as 0 and so shows the stem; e.g. meta 7 becomes 0 and
		// returns stemIcon.
		if (meta < 0 || meta > 2)
		{
			meta = 0;
		}

		if (meta == 0 || meta == 1)
		{
			return stemIcon;
		}
		else if (meta == 2)
		{
			return PhazonMushroomBlock.headIcon;
		}
		else
		{
			return PhazonMushroomBlock.stemIcon;
		}
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player)
	{
		// The unmasked metadata becomes the damage, which matches what func_149692_a drops.
		return new ItemStack(this, 1, world.func_72805_g(x, y, z));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for (int i = 0; i < 3; ++i)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	/**
	 * Drops the stem, glowing stem or head it was.
	 */
	@Override
	public int func_149692_a(int meta)
	{
		return meta;
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);

		// Only variant 1, the glowing stem, is bright; 0, 2 and any other value give 2.
		if (meta == 1)
		{
			return 9;
		}
		else
		{
			return 2;
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack)
	{
		// Damage outside 0..2 is stored as 0, so a stack of unknown damage places a plain stem.
		int meta = stack.func_77960_j();

		if (meta < 0 || meta > 2)
		{
			meta = 0;
		}

		world.func_72921_c(x, y, z, meta, 2);
	}
}
