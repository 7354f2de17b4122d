/*
 * A container block backed by TileEntityEnergyTester that exposes the tile's stored energy in two
 * ways. func_149736_g scales the stored energy onto 0 to 15, and onLock uses it to answer
 * IBlockLockable. Activation opens GUI id 1 through Main.instance. Every energy read passes
 * ForgeDirection.UNKNOWN, so no side is singled out.
 */
package cylatec.blocks;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.VisorType;
import cylatec.api.block.IBlockLockable;
import cylatec.api.data.LockType;
import cylatec.client.ClientProxy;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EnergyTester extends BlockContainer implements IBlockLockable {

	public EnergyTester() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149752_b(15F);
		this.func_149711_c(5.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:energy_tester");
	}
	
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityEnergyTester();
	}
	
	@Override
	public boolean func_149740_M() {
		return true;
	}
	
	@Override
	public int func_149736_g(World world, int x, int y, int z, int side) {
		TileEntityEnergyTester tile = (TileEntityEnergyTester) world.func_147438_o(x, y, z);
		// A missing tile yields 0. Otherwise stored energy is multiplied by 15, divided by the
		// maximum and passed to MathHelper.func_76123_f; for example, 500 of 1000 gives 7.5 before
		// that call.
		return tile == null ? 0 : (MathHelper.func_76123_f(tile.getEnergyStored(ForgeDirection.UNKNOWN) * 15F / ((float)tile.getMaxEnergyStored(ForgeDirection.UNKNOWN))));
	}

	@Override
	public LockType onLock(EntityPlayer player, VisorType visormode, int x, int y, int z) {
		// NORMAL is returned only when the tile at x, y, z holds exactly 0 energy and visormode is
		// the same object as ClientProxy.thermal; every other case gives NONE. The tile is cast to
		// IEnergyReceiver without a type check.
		return ((IEnergyReceiver) player.field_70170_p.func_147438_o(x, y, z)).getEnergyStored(ForgeDirection.UNKNOWN) == 0 && (visormode == ClientProxy.thermal) ? LockType.NORMAL : LockType.NONE;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI is opened only when world.field_72995_K is false, but true is returned either
		// way.
		if(!world.field_72995_K) player.openGui(Main.instance, 1, world, x, y, z);
		return true;
	}
}
