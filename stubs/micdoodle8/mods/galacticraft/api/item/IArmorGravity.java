// Stand-in for micdoodle8.mods.galacticraft.api.item.IArmorGravity: armour that changes how gravity acts on its wearer.
package micdoodle8.mods.galacticraft.api.item;

import net.minecraft.entity.player.EntityPlayer;

public interface IArmorGravity
{
	/** Gravity override where gravity is low; 0 for none. */
	int gravityOverrideIfLow(EntityPlayer player);

	/** Gravity override where gravity is high; 0 for none. */
	int gravityOverrideIfHigh(EntityPlayer player);
}
