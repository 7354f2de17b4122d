package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityXRay;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;

/**
 * Solid x-ray block, drawn only through the X-Ray visor. Right-clicked with a block, it takes that
 * block as its look (kept in TileEntityXRay and placed through MC3WorldBypass, so the block's own
 * placement code and tile entity work on the disguise).
 */
public class InvisiblePlatform extends BlockContainer
{
	public InvisiblePlatform()
	{
		super(Material.field_151573_f);
		this.func_149711_c(5.0F);
		this.func_149752_b(15.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:xray");
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityXRay();
	}

	public boolean func_149662_c()
	{
		// Not opaque, so neighbouring faces still render beside it.
		return false;
	}

	/**
	 * Held block's face as it would look in the world; the block's own texture while it holds none.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// The held block is asked with the bypass of the client world, where it was placed.
		if (tile instanceof TileEntityXRay && ((TileEntityXRay) tile).getBlock() != null)
			return ((TileEntityXRay) tile).getBlock().func_149673_e(MC3WorldBypass.getBypass(Minecraft.func_71410_x().field_71441_e), x, y, z, side);
		return this.field_149761_L;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		// Faces the default check hides stay hidden; shown only adds the visor condition.
		return this.shown() && super.func_149646_a(world, x, y, z, side);
	}

	/**
	 * Whether the block is drawn: only while the X-Ray visor is on.
	 */
	@SideOnly(Side.CLIENT)
	protected boolean shown()
	{
		return MetroidClientEventHandler.visormode == ClientProxy.xray;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_70694_bm();
		// An empty hand or a non-block item counts as air and is refused.
		Block block = stack == null ? Blocks.field_150350_a : Block.func_149634_a(stack.func_77973_b());
		// Also refuses other x-ray blocks, so disguises never nest, and a missing tile entity.
		if (block == Blocks.field_150350_a || block instanceof InvisiblePlatform || !(world.func_147438_o(x, y, z) instanceof TileEntityXRay))
			return false;
		if (!world.field_72995_K)
		{
			World bypass = MC3WorldBypass.getBypass(world);
			// The item maps its damage value to block metadata, as in normal placement.
			int meta = stack.func_77973_b().func_77647_b(stack.func_77960_j());
			bypass.func_147465_d(x, y, z, block, meta, 3);
			// The tile entity is set right after the block, before onBlockPlacedBy runs on it.
			if (block.hasTileEntity(meta))
				bypass.func_147455_a(x, y, z, block.createTileEntity(bypass, meta));
			block.func_149689_a(bypass, x, y, z, player, stack);
			// Creative players keep the stack.
			if (!player.field_71075_bZ.field_75098_d)
				--stack.field_77994_a;
		}
		// True on both sides, so the client counts the click as used.
		return true;
	}
}
