// Stand-in for net.minecraft.nbt.NBTBase: a named-binary-tag value, written to and read from a data stream.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	/** The type number: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound. */
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void func_74734_a(DataOutput out) throws IOException;

	abstract void func_152446_a(DataInput in, int depth) throws IOException;

	/** An empty tag of that type number. */
	protected static NBTBase func_150284_a(byte type)
	{
		// Types 2, 7, 9 and 11 are not made here, and an unknown type throws, where the real one
		// returns null.
		switch (type)
		{
			case 1: return new NBTTagByte((byte) 0);
			case 3: return new NBTTagInt(0);
			case 4: return new NBTTagLong(0);
			case 5: return new NBTTagFloat(0);
			case 6: return new NBTTagDouble(0);
			case 8: return new NBTTagString("");
			case 10: return new NBTTagCompound();
			default: throw new IllegalArgumentException("NBT type " + type);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTBase && o.getClass() == this.getClass() && o.toString().equals(this.toString());
	}

	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}

	/** A number tag; the getters convert between the number types. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		abstract Number value();

		public long func_150291_c()
		{
			return this.value().longValue();
		}

		public int func_150287_d()
		{
			return this.value().intValue();
		}

		public byte func_150290_f()
		{
			return this.value().byteValue();
		}

		public double func_150286_g()
		{
			return this.value().doubleValue();
		}

		public float func_150288_h()
		{
			return this.value().floatValue();
		}

		@Override
		public String toString()
		{
			return String.valueOf(this.value());
		}
	}
}
