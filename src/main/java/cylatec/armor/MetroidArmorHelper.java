package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Suit checks and the suit energy. The energy lives on the chestplate's NBT, in health points:
 * the suit itself holds none (the wearer's own health is the base energy) and each energy tank
 * holds {@link #ENERGY_PER_TANK}, one full health bar. The number of tanks is capped by the
 * gamerule "maxenergy" when a tank is added.
 */
public class MetroidArmorHelper
{
	/** Health points one energy tank holds. */
	public static final float ENERGY_PER_TANK = 20F;

	/** The gamerule "maxenergy" (most energy tanks) as the client last heard it from the server. */
	public static int maxEnergy = 14;

	/** True for a stack of a Metroid suit piece; false for null. */
	public static boolean isMetroidArmor(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
	}

	/** Fills the suit energy of the chestplate. */
	public static void resetEnergy(ItemStack chestplate)
	{
		// With no tanks the maximum is 0, so this empties the energy.
		setEnergy(chestplate, getMaxEnergy(chestplate));
	}

	/** The energy tanks on the chestplate. */
	public static int getEnergyTanks(ItemStack chestplate)
	{
		NBTTagCompound tag = chestplate.func_77978_p();
		// A stack without NBT counts as having no tanks; reading does not create the tag.
		return tag == null ? 0 : tag.func_74762_e("energytanks");
	}

	/**
	 * Stores the count as given; energy above the new maximum stays until the next setEnergy.
	 */
	public static void setEnergyTanks(ItemStack chestplate, int tanks)
	{
		getTag(chestplate).func_74768_a("energytanks", tanks);
	}

	/** The suit energy left, in health points. */
	public static float getEnergy(ItemStack chestplate)
	{
		NBTTagCompound tag = chestplate.func_77978_p();
		return tag == null ? 0F : tag.func_74760_g("energy");
	}

	/** Sets the suit energy, kept within 0 and the most the tanks hold. */
	public static void setEnergy(ItemStack chestplate, float energy)
	{
		// Clamped against the current tanks: with 3 tanks, 75 becomes 60 and -5 becomes 0.
		getTag(chestplate).func_74776_a("energy", Math.max(0F, Math.min(energy, getMaxEnergy(chestplate))));
	}

	/** The most energy the chestplate's tanks hold. */
	public static float getMaxEnergy(ItemStack chestplate)
	{
		// Example: 3 tanks hold 60 health points.
		return getEnergyTanks(chestplate) * ENERGY_PER_TANK;
	}

	/**
	 * Attaches an empty tag when the stack has none, so writes always land on the stack.
	 */
	private static NBTTagCompound getTag(ItemStack stack)
	{
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
