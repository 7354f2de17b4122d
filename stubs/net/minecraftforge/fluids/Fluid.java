// Stand-in for net.minecraftforge.fluids.Fluid: a named fluid with its block and properties.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid
{
	protected final String fluidName;
	protected String unlocalizedName;
	protected IIcon stillIcon;
	protected IIcon flowingIcon;
	protected int luminosity;
	protected int density = 1000;
	protected int viscosity = 1000;
	protected Block block;

	public Fluid(String fluidName)
	{
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
	}

	public String getName()
	{
		return fluidName;
	}

	public Fluid setUnlocalizedName(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public Fluid setBlock(Block block)
	{
		// This stub always overwrites the block, whereas Forge keeps an already linked, different
		// block and only logs a warning.
		this.block = block;
		return this;
	}

	public Block getBlock()
	{
		return block;
	}

	public Fluid setLuminosity(int luminosity)
	{
		this.luminosity = luminosity;
		return this;
	}

	public Fluid setDensity(int density)
	{
		this.density = density;
		return this;
	}

	public Fluid setViscosity(int viscosity)
	{
		this.viscosity = viscosity;
		return this;
	}

	public Fluid setStillIcon(IIcon icon)
	{
		stillIcon = icon;
		return this;
	}

	public Fluid setFlowingIcon(IIcon icon)
	{
		flowingIcon = icon;
		return this;
	}
}
