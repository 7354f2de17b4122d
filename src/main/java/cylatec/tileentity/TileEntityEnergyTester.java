package cylatec.tileentity;

import cofh.api.energy.IEnergyReceiver;

import cylatec.Main;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * RF store of the energy tester: it fills up to MAX from any side (wave shots, other mods'
 * cables) and keeps what it got; comparators read the level.
 */
public class TileEntityEnergyTester extends TileEntity implements IEnergyReceiver
{
	private static final int MAX = 1000;
	private int energy;

	/**
	 * Takes what fits; a real transfer tells the comparators around and the clients.
	 */
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		// Clamped to the room left and never negative. For example, with 900 stored, an offer of
		// 300 takes 100.
		int taken = Math.max(0, Math.min(maxReceive, MAX - this.energy));
		// A simulated or empty transfer changes nothing and sends no update.
		if (!simulate && taken > 0)
		{
			this.energy += taken;
			this.func_70296_d();
			this.field_145850_b.func_147453_f(this.field_145851_c, this.field_145848_d, this.field_145849_e, Main.energytester);
			// Resends the block, so clients get the packet built below.
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return taken;
	}

	@Override
	public int getEnergyStored(ForgeDirection from)
	{
		return this.energy;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from)
	{
		return MAX;
	}

	@Override
	public boolean canUpdate()
	{
		// The level changes only through receiveEnergy, so no ticking is needed.
		return false;
	}

	/**
	 * The energy goes to the clients, where lock-on and the GUI read it.
	 */
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		// Clients overwrite their level with the server's.
		this.func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A missing tag reads as 0, so a new tester starts empty.
		this.energy = tag.func_74762_e("energy");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("energy", this.energy);
	}
}
