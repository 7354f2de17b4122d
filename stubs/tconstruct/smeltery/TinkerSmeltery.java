// Stand-in for tconstruct.smeltery.TinkerSmeltery: the smeltery's own molten metals, metal pattern and iron part casts.
package tconstruct.smeltery;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.tools.DynamicToolPart;
import tconstruct.library.util.IPattern;

public class TinkerSmeltery
{
	public static Fluid moltenIronFluid = molten("iron.molten");
	public static Fluid moltenGoldFluid = molten("gold.molten");
	public static Fluid moltenAlubrassFluid = molten("aluminumbrass.molten");
	/** Damage 0 is the ingot pattern, 1 the tool rod's, 2 the pickaxe head's. */
	public static Item metalPattern = new MetalPattern();

	static
	{
		// The smeltery's own iron parts, cast in the metal pattern: a tool rod (half an ingot) and a
		// pickaxe head (one ingot). Part damage 2 is iron's material id.
		LiquidCasting table = TConstructRegistry.getTableCasting();
		table.addCastingRecipe(new ItemStack(new DynamicToolPart(), 1, 2), new FluidStack(moltenIronFluid, 72), new ItemStack(metalPattern, 1, 1), 50);
		table.addCastingRecipe(new ItemStack(new DynamicToolPart(), 1, 2), new FluidStack(moltenIronFluid, 144), new ItemStack(metalPattern, 1, 2), 50);
	}

	private static Fluid molten(String name)
	{
		Fluid fluid = new Fluid(name);
		FluidRegistry.registerFluid(fluid);
		return fluid;
	}

	private static class MetalPattern extends Item implements IPattern
	{
	}
}
