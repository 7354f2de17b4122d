// Stand-in for tconstruct.library.crafting.FluidType: a fluid the smeltery knows, with its melting temperature.
package tconstruct.library.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.fluids.Fluid;

public class FluidType
{
	/** The registered types by name. */
	public static final Map<String, FluidType> fluidTypes = new LinkedHashMap<String, FluidType>();

	/** The block shown while something melts into this fluid. */
	public final Block renderBlock;
	public final int renderMeta;
	public final int baseTemperature;
	public final Fluid fluid;
	/** Whether tool parts are cast from this fluid. */
	public final boolean isToolpart;

	public FluidType(Block block, int meta, int baseTemperature, Fluid fluid, boolean isToolpart)
	{
		this.renderBlock = block;
		this.renderMeta = meta;
		this.baseTemperature = baseTemperature;
		this.fluid = fluid;
		this.isToolpart = isToolpart;
	}

	/** Adds (or replaces) the type of that name. */
	public static void registerFluidType(String name, Block block, int meta, int baseTemperature, Fluid fluid, boolean isToolpart)
	{
		fluidTypes.put(name, new FluidType(block, meta, baseTemperature, fluid, isToolpart));
	}

	/** The type registered for that fluid, or null. */
	public static FluidType getFluidType(Fluid fluid)
	{
		for (FluidType type : fluidTypes.values())
		{
			if (type.fluid == fluid)
			{
				return type;
			}
		}
		return null;
	}
}
