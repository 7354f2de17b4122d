// Stand-in for net.minecraftforge.fluids.FluidContainerRegistry: filled containers and their empty forms.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry
{
	public static final int BUCKET_VOLUME = 1000;

	/** One filled container with its fluid and its empty form. */
	private static class Data
	{
		final FluidStack fluid;
		final ItemStack filled;
		final ItemStack empty;

		Data(FluidStack fluid, ItemStack filled, ItemStack empty)
		{
			this.fluid = fluid;
			this.filled = filled;
			this.empty = empty;
		}
	}

	private static final List<Data> CONTAINERS = new ArrayList<Data>();

	/**
	 * Unlike Forge, this stub posts no registration event and keeps no lookup from a filled
	 * container to its fluid or empty form.
	 */
	public static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty)
	{
		for (Data data : CONTAINERS)
		{
			if (same(data.filled, filled))
			{
				return false;
			}
		}
		CONTAINERS.add(new Data(fluid, filled, empty));
		return true;
	}

	public static boolean registerFluidContainer(Fluid fluid, ItemStack filled, ItemStack empty)
	{
		return registerFluidContainer(new FluidStack(fluid, BUCKET_VOLUME), filled, empty);
	}

	private static boolean same(ItemStack a, ItemStack b)
	{
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

}
