// Stand-in for net.minecraft.nbt.NBTTagDouble: a double tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	private double data;

	public NBTTagDouble(double data)
	{
		this.data = data;
	}

	Number value()
	{
		return this.data;
	}

	public byte func_74732_a()
	{
		return 6;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagDouble(this.data);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeDouble(this.data);
	}

	/**
	 * Reads without the size tracking that the game's NBT reader does.
	 */
	void func_152446_a(DataInput in, int depth) throws IOException
	{
		this.data = in.readDouble();
	}

	@Override
	public String toString()
	{
		return this.data + "d";
	}
}
