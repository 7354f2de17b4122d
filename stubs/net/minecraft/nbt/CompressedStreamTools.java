// Stand-in for net.minecraft.nbt.CompressedStreamTools: writes and reads a compound as plain NBT bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools
{
	/** Writes the compound as a root tag with an empty name. */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException
	{
		out.writeByte(10);
		out.writeUTF("");
		tag.func_74734_a(out);
	}

	/** Reads what func_74800_a wrote. */
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException
	{
		if (in.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		in.readUTF();
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_152446_a(in, 0);
		return tag;
	}
}
