// Stand-in for net.minecraft.nbt.NBTTagCompound: named tags in a map; a missing key reads as 0, false, "" or an empty compound.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Keeps insertion order, so writing and toString follow it; the game's class uses a HashMap
	 * with no set order.
	 */
	private Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	public void func_74782_a(String key, NBTBase tag)
	{
		this.tagMap.put(key, tag);
	}

	public void func_74774_a(String key, byte value)
	{
		this.tagMap.put(key, new NBTTagByte(value));
	}

	public void func_74768_a(String key, int value)
	{
		this.tagMap.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value)
	{
		this.tagMap.put(key, new NBTTagLong(value));
	}

	public void func_74776_a(String key, float value)
	{
		this.tagMap.put(key, new NBTTagFloat(value));
	}

	public void func_74780_a(String key, double value)
	{
		this.tagMap.put(key, new NBTTagDouble(value));
	}

	public void func_74778_a(String key, String value)
	{
		this.tagMap.put(key, new NBTTagString(value));
	}

	/** Stored as a byte, 1 or 0. */
	public void func_74757_a(String key, boolean value)
	{
		this.func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** The tag under the key, or null. */
	public NBTBase func_74781_a(String key)
	{
		return this.tagMap.get(key);
	}

	public boolean func_74764_b(String key)
	{
		return this.tagMap.containsKey(key);
	}

	private NBTBase.NBTPrimitive number(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) tag : new NBTTagByte((byte) 0);
	}

	public byte func_74771_c(String key)
	{
		return this.number(key).func_150290_f();
	}

	public int func_74762_e(String key)
	{
		return this.number(key).func_150287_d();
	}

	public long func_74763_f(String key)
	{
		return this.number(key).func_150291_c();
	}

	public float func_74760_g(String key)
	{
		return this.number(key).func_150288_h();
	}

	public double func_74769_h(String key)
	{
		return this.number(key).func_150286_g();
	}

	public boolean func_74767_n(String key)
	{
		return this.func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	/** The compound under the key, or a new empty one (not stored). */
	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public byte func_74732_a()
	{
		return 10;
	}

	/** A deep copy. */
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet())
			copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().func_74734_a(out);
		}
		out.writeByte(0);
	}

	void func_152446_a(DataInput in, int depth) throws IOException
	{
		// Input nested too deep throws IOException here, where the game throws a RuntimeException.
		if (depth > 512)
			throw new IOException("NBT too deep");
		this.tagMap = new LinkedHashMap<String, NBTBase>();
		byte type;
		// No byte-size limit is tracked while reading, unlike the game's reader.
		while ((type = in.readByte()) != 0)
		{
			String key = in.readUTF();
			NBTBase tag = func_150284_a(type);
			tag.func_152446_a(in, depth + 1);
			this.tagMap.put(key, tag);
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet())
		{
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
