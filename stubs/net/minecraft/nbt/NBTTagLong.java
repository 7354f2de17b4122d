// Stand-in for net.minecraft.nbt.NBTTagLong: a long tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	private long data;

	public NBTTagLong(long data)
	{
		this.data = data;
	}

	Number value()
	{
		return this.data;
	}

	public byte func_74732_a()
	{
		return 4;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagLong(this.data);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeLong(this.data);
	}

	/**
	 * Reads without the size tracking that the game's NBT reader does.
	 */
	void func_152446_a(DataInput in, int depth) throws IOException
	{
		this.data = in.readLong();
	}

	@Override
	public String toString()
	{
		return this.data + "L";
	}
}
