package cylatec.api.item;

import net.minecraft.item.ItemStack;

/**
 * Armor counted as a Metroid suit piece, with the abilities it grants.
 */
public interface IMetroidArmor
{
	/**
	 * Abilities are asked per stack, so one piece's data can change them.
	 */
	boolean waterBreathing(ItemStack stack);

	boolean noFallDamage(ItemStack stack);

	boolean jumpBoost(ItemStack stack);

	boolean hasVaria(ItemStack stack);

	boolean hasFireRes(ItemStack stack);

	boolean hasGravity(ItemStack stack);

	boolean phazonImmune(ItemStack stack);

	boolean hasPED(ItemStack stack);

	boolean hasDarkRes(ItemStack stack);

	boolean darkImmune(ItemStack stack);

	/** Adds the upgrade to the piece; true when it was added. */
	boolean applyUpgrade(ItemStack stack, String upgrade);

	/**
	 * Whether the stack already carries the named upgrade.
	 */
	boolean hasUpgrade(ItemStack stack, String upgrade);
}
