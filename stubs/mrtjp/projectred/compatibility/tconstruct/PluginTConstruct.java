// Stand-in for mrtjp.projectred.compatibility.tconstruct.PluginTConstruct: Project Red's molten redstone for the smeltery.
package mrtjp.projectred.compatibility.tconstruct;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class PluginTConstruct
{
	private static Fluid moltenRedstone;

	/** Project Red's molten redstone, made and registered on first use. */
	public static Fluid moltenRedstoneFluid()
	{
		if (moltenRedstone == null)
		{
			moltenRedstone = new Fluid("molten_redstone");
			FluidRegistry.registerFluid(moltenRedstone);
		}
		return moltenRedstone;
	}
}
