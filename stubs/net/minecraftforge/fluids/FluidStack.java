// Stand-in for net.minecraftforge.fluids.FluidStack: an amount (in millibuckets) of a fluid.
package net.minecraftforge.fluids;

public class FluidStack
{
	private final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount)
	{
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid()
	{
		return fluid;
	}

	@Override
	public String toString()
	{
		return amount + "mB " + fluid.getName();
	}
}
