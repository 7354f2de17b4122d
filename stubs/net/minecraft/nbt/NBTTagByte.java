// Stand-in for net.minecraft.nbt.NBTTagByte: a byte tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	private byte data;

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	Number value()
	{
		return this.data;
	}

	public byte func_74732_a()
	{
		return 1;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByte(this.data);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeByte(this.data);
	}

	/**
	 * Reads without the size tracking that the game's NBT reader does.
	 */
	void func_152446_a(DataInput in, int depth) throws IOException
	{
		this.data = in.readByte();
	}

	@Override
	public String toString()
	{
		return this.data + "b";
	}
}
