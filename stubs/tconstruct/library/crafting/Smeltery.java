// Stand-in for tconstruct.library.crafting.Smeltery: what melts into what, and the alloys.
package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class Smeltery
{
	/** Melting recipes by item and damage (Arrays.asList(item, damage)). */
	public static final Map<List<Object>, Melting> meltings = new HashMap<List<Object>, Melting>();
	/** Alloys, in the order added. */
	public static final List<Alloy> alloys = new ArrayList<Alloy>();

	/** The input melts at temperature into the liquid, drawn as the block while it melts. */
	public static void addMelting(ItemStack input, Block block, int metadata, int temperature, FluidStack liquid)
	{
		meltings.put(Arrays.<Object>asList(input.func_77973_b(), input.func_77960_j()), new Melting(input, block, metadata, temperature, liquid));
	}

	/** The block itself melts. */
	public static void addMelting(Block block, int metadata, int temperature, FluidStack liquid)
	{
		addMelting(new ItemStack(block, 1, metadata), block, metadata, temperature, liquid);
	}

	/** The input melts into that amount of the type's fluid, temperatureDifference above its base temperature. */
	public static void addMelting(FluidType type, ItemStack input, int temperatureDifference, int fluidAmount)
	{
		addMelting(input, type.renderBlock, type.renderMeta, type.baseTemperature + temperatureDifference, new FluidStack(type.fluid, fluidAmount));
	}

	/** The mixers, molten together, give the result. */
	public static void addAlloyMixing(FluidStack result, FluidStack... mixers)
	{
		alloys.add(new Alloy(result, mixers));
	}

	/** One melting recipe. */
	public static class Melting
	{
		public final ItemStack input;
		public final Block renderBlock;
		public final int renderMeta;
		public final int temperature;
		public final FluidStack result;

		public Melting(ItemStack input, Block renderBlock, int renderMeta, int temperature, FluidStack result)
		{
			this.input = input;
			this.renderBlock = renderBlock;
			this.renderMeta = renderMeta;
			this.temperature = temperature;
			this.result = result;
		}
	}

	/** One alloy. */
	public static class Alloy
	{
		public final FluidStack result;
		public final List<FluidStack> mixers;

		public Alloy(FluidStack result, FluidStack... mixers)
		{
			this.result = result;
			this.mixers = Arrays.asList(mixers);
		}
	}
}
