package cylatec.tileentity;

import cofh.api.energy.IEnergyReceiver;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * RF drain of the energy flush block: it takes all energy offered from any side and keeps none.
 */
public class TileEntityEnergyFlush extends TileEntity implements IEnergyReceiver
{
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		// Reports the whole offer as taken, even when simulating, and keeps nothing. A negative
		// offer counts as 0.
		return Math.max(0, maxReceive);
	}

	@Override
	public int getEnergyStored(ForgeDirection from)
	{
		return 0;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from)
	{
		return 0;
	}

	@Override
	public boolean canUpdate()
	{
		// It holds no state, so it needs no ticking.
		return false;
	}
}
