package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;

import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Portal pad to Aether, opened by light (or annihilator) shots; otherwise as DarkPortal.
 */
public class LightPortal extends DarkPortal
{
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:lightportal");
		this.activeIcon = iconRegister.func_94245_a("mc3:lightportal_active");
	}

	/**
	 * Aether, and from there back to Dark Aether.
	 */
	@Override
	protected int destination(int dim)
	{
		// Every dimension but Aether leads to Aether, so both the overworld and Dark Aether go
		// there; only Aether leads on to Dark Aether.
		return dim == CommonProxy.aetherdim ? CommonProxy.darkaetherdim : CommonProxy.aetherdim;
	}
}
