// Stand-in for net.minecraft.network.play.server.S35PacketUpdateTileEntity: a tile entity's data for the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private final int x;
	private final int y;
	private final int z;
	private final NBTTagCompound tag;

	/** action: which vanilla tile entity reads it (unused here). */
	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.tag = tag;
	}

	public int func_148856_c()
	{
		return x;
	}

	public int func_148855_d()
	{
		return y;
	}

	public int func_148854_e()
	{
		return z;
	}

	public NBTTagCompound func_148857_g()
	{
		return tag;
	}
}
