// Stand-in for net.minecraft.nbt.NBTTagInt: a int tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	private int data;

	public NBTTagInt(int data)
	{
		this.data = data;
	}

	Number value()
	{
		return this.data;
	}

	public byte func_74732_a()
	{
		return 3;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagInt(this.data);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(this.data);
	}

	/**
	 * Reads without the size tracking that the game's NBT reader does.
	 */
	void func_152446_a(DataInput in, int depth) throws IOException
	{
		this.data = in.readInt();
	}

	@Override
	public String toString()
	{
		return this.data + "";
	}
}
