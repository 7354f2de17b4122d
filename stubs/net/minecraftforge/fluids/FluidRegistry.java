// Stand-in for net.minecraftforge.fluids.FluidRegistry: fluids by name.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry
{
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();

	/** Registers the fluid; false when its name is already taken. */
	public static boolean registerFluid(Fluid fluid)
	{
		if (FLUIDS.containsKey(fluid.getName()))
		{
			return false;
		}
		FLUIDS.put(fluid.getName(), fluid);
		return true;
	}

	public static Fluid getFluid(String name)
	{
		return FLUIDS.get(name);
	}

}
