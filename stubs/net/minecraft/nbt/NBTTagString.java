// Stand-in for net.minecraft.nbt.NBTTagString: a text tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	private String data;

	public NBTTagString(String data)
	{
		// A null string is kept here; the game's constructor throws instead.
		this.data = data;
	}

	public String func_150285_a_()
	{
		return this.data;
	}

	public byte func_74732_a()
	{
		return 8;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagString(this.data);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeUTF(this.data);
	}

	void func_152446_a(DataInput in, int depth) throws IOException
	{
		this.data = in.readUTF();
	}

	@Override
	public String toString()
	{
		return "\"" + this.data + "\"";
	}
}
