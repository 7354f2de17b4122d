package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Achievements;
import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.dimensions.AetherTeleporter;
import cylatec.networking.MetroidMusicResetPacket;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Portal pad to Dark Aether. A dark (or annihilator) shot sets metadata bit 0 and schedules an
 * update; while the bit is set a player standing on the pad travels, and the update clears it again.
 */
public class DarkPortal extends Block
{
	@SideOnly(Side.CLIENT)
	protected IIcon activeIcon;

	public DarkPortal()
	{
		// Harvest level 3 is a diamond-tier pickaxe.
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149711_c(5.0F);
		this.func_149752_b(40.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:darkportal");
		this.activeIcon = iconRegister.func_94245_a("mc3:darkportal_active");
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Bit 0 alone picks the active icon; bits 1 to 3 do not change the look.
		return (meta & 1) != 0 ? this.activeIcon : this.field_149761_L;
	}

	/**
	 * Ticks a shot keeps the portal open.
	 */
	public int func_149738_a(World world)
	{
		// 100 ticks is 5 seconds at 20 ticks per second.
		return 100;
	}

	/**
	 * The update the shot scheduled: the portal closes, keeping bits 1 to 3.
	 */
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		int meta = world.func_72805_g(x, y, z);
		if ((meta & 1) != 0)
		{
			// meta & 14 clears bit 0 only: 7 becomes 6. Flag 3 notifies neighbours and sends the
			// change to clients.
			world.func_72921_c(x, y, z, meta & 14, 3);
		}
	}

	/**
	 * Top sits 0.125 below the full block so a player standing on it touches the portal.
	 */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - 0.125D, z + 1);
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Server only, while open, and only for a player who neither rides nor is ridden. Bit 0 is
		// not cleared here, so others can follow until the update.
		if (!world.field_72995_K && (world.func_72805_g(x, y, z) & 1) != 0 && entity instanceof EntityPlayerMP && entity.field_70154_o == null && entity.field_70153_n == null)
		{
			EntityPlayerMP player = (EntityPlayerMP) entity;
			int dim = this.destination(player.field_71093_bK);
			WorldServer target = player.field_71133_b.func_71218_a(dim);
			player.field_71133_b.func_71203_ab().func_72356_a(player, dim, new AetherTeleporter(target));
			// The achievement follows the arrival dimension.
			player.func_71064_a(dim == CommonProxy.darkaetherdim ? Achievements.darkaether : Achievements.aether, 1);
			// Sent after the transfer, once the player is in the new dimension.
			Main.network.sendTo(new MetroidMusicResetPacket(), player);
		}
	}

	/**
	 * The dimension this portal leads to from dim: Dark Aether, and from there back to Aether.
	 */
	protected int destination(int dim)
	{
		// Any dimension other than Dark Aether, the overworld included, leads to Dark Aether.
		return dim == CommonProxy.darkaetherdim ? CommonProxy.aetherdim : CommonProxy.darkaetherdim;
	}
}
