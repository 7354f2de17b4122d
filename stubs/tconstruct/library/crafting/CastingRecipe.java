// Stand-in for tconstruct.library.crafting.CastingRecipe: pouring a fluid onto a cast gives an item.
package tconstruct.library.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class CastingRecipe
{
	public final ItemStack output;
	public final FluidStack castingMetal;
	/** The item the fluid is poured onto; null for none. */
	public final ItemStack cast;
	/** Whether the cast is used up. */
	public final boolean consumeCast;
	/** Ticks the fluid takes to set. */
	public final int coolTime;

	public CastingRecipe(ItemStack output, FluidStack castingMetal, ItemStack cast, boolean consumeCast, int coolTime)
	{
		this.output = output;
		this.castingMetal = castingMetal;
		this.cast = cast;
		this.consumeCast = consumeCast;
		this.coolTime = coolTime;
	}

	public ItemStack getResult()
	{
		return output;
	}
}
