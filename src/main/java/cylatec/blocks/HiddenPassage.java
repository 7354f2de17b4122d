package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The opposite x-ray block: it looks like the block it holds but lets entities through, and the
 * X-Ray visor shows it as the gap it is.
 */
public class HiddenPassage extends InvisiblePlatform
{
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:nonxray");
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box: entities pass straight through.
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	protected boolean shown()
	{
		// Inverted: drawn except while the X-Ray visor is on.
		return !super.shown();
	}
}
