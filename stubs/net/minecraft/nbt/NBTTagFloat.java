// Stand-in for net.minecraft.nbt.NBTTagFloat: a float tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	private float data;

	public NBTTagFloat(float data)
	{
		this.data = data;
	}

	Number value()
	{
		return this.data;
	}

	public byte func_74732_a()
	{
		return 5;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(this.data);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeFloat(this.data);
	}

	/**
	 * Reads without the size tracking that the game's NBT reader does.
	 */
	void func_152446_a(DataInput in, int depth) throws IOException
	{
		this.data = in.readFloat();
	}

	@Override
	public String toString()
	{
		return this.data + "f";
	}
}
