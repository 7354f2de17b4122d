// Stand-in for tconstruct.library.crafting.LiquidCasting: the recipes of a casting table or basin.
package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class LiquidCasting
{
	private final List<CastingRecipe> recipes = new ArrayList<CastingRecipe>();

	public void addCastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, boolean consume, int delay)
	{
		recipes.add(new CastingRecipe(output, metal, cast, consume, delay));
	}

	/** As above, the cast being kept. */
	public void addCastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, int delay)
	{
		addCastingRecipe(output, metal, cast, false, delay);
	}

	/** Every recipe, in the order added. */
	public List<CastingRecipe> getCastingRecipes()
	{
		return recipes;
	}
}
