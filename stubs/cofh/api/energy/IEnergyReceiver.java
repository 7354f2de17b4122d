// Stand-in for cofh.api.energy.IEnergyReceiver: a tile entity that takes RF energy.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Unlike CoFH's, extends no IEnergyConnection.
 */
public interface IEnergyReceiver
{
	/** Takes up to maxReceive energy from the given side; returns how much was (or, when simulating, would be) taken. */
	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	/** The energy stored now. */
	int getEnergyStored(ForgeDirection from);

	/** The most energy this can store. */
	int getMaxEnergyStored(ForgeDirection from);
}
