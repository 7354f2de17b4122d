/*
 * A half-height slab block with four variants (dark, old, heattorn, frost), stored in the low
 * three bits of the metadata at its position. Both icon lookups mask the metadata with 7 and hand
 * the request to the matching full sandstone block held in Main. Values 4 to 7 fall back to the
 * oldsandstone_top icon registered here. The names array drives the name suffix, the creative list
 * and the range of valid variants together, so a new entry also needs a matching branch in both
 * icon methods.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.block.BlockSlab;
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

public class MC3SandstoneSlab extends BlockSlab
{

	/**
	 * Each index is the variant number stored in the metadata, so this order must match the meta
	 * branches in both icon methods.
	 */
	public static String[] names = new String[] { "dark", "old", "heattorn", "frost" };

	public MC3SandstoneSlab()
	{
		// The false argument to BlockSlab makes this the single, half-height slab rather than the
		// double one.
		super(false, Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:oldsandstone_top");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		// Masking with 7 drops bit 8, so the upper and lower slab of one variant share a texture;
		// e.g. meta 9 gives 1, the old variant.
		int meta = world.func_72805_g(x, y, z) & 7;

		if (meta == 0)
		{
			// The world, position and side are passed on unchanged, so the full block chooses its
			// own texture for each face.
			return Main.darksandstone.func_149673_e(world, x, y, z, side);
		}
		else if (meta == 1)
		{
			return Main.oldsandstone.func_149673_e(world, x, y, z, side);
		}
		else if (meta == 2)
		{
			return Main.heattornsandstone.func_149673_e(world, x, y, z, side);
		}
		else if (meta == 3)
		{
			return Main.frostsandstone.func_149673_e(world, x, y, z, side);
		}
		else
		{
			return field_149761_L;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// The same mapping as the world lookup, used where only a side and a metadata value are
		// known, such as for item stacks.
		meta &= 7;

		if (meta == 0)
		{
			// The full block is always asked for its meta 0 icon, so only the side changes the
			// result.
			return Main.darksandstone.func_149691_a(side, 0);
		}
		else if (meta == 1)
		{
			return Main.oldsandstone.func_149691_a(side, 0);
		}
		else if (meta == 2)
		{
			return Main.heattornsandstone.func_149691_a(side, 0);
		}
		else if (meta == 3)
		{
			return Main.frostsandstone.func_149691_a(side, 0);
		}
		else
		{
			return field_149761_L;
		}
	}

	@Override
	public String func_150002_b(int type)
	{
		// After masking, type lies in 0..7, so the range check only catches 4..7, and those are
		// named as variant 0; e.g. type 12 becomes 4, then 0, giving the ".dark" suffix.
		type &= 7;

		if (type < 0 || type >= names.length)
		{
			type = 0;
		}

		// The suffix is appended to the inherited unlocalized name; e.g. type 1 gives that name
		// followed by ".old".
		return super.func_149739_a() + "." + names[type];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Adds one stack per names entry with damage 0..3, so the creative list grows with the
		// array.
		for (int i = 0; i < names.length; ++i)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player)
	{
		// Bit 8 is stripped, so picking an upper slab gives the same stack as picking a lower one.
		return new ItemStack(this, 1, world.func_72805_g(x, y, z) & 7);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack)
	{
		// The item damage supplies the variant and the bit 8 already stored at the position is
		// added back; e.g. damage 2 on a position holding bit 8 gives 2 + 8 = 10.
		int meta = stack.func_77960_j() + (world.func_72805_g(x, y, z) & 8);
		
		// Metadata only holds 0..15, so a damage large or negative enough to leave that range is
		// stored as 0; e.g. damage 20 gives 20, then 0.
		if (meta < 0 || meta > 15)
		{
			meta = 0;
		}
		
		world.func_72921_c(x, y, z, meta, 2);
	}
}
