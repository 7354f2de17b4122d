// Stand-in for cpw.mods.fml.common.network.ByteBufUtils: strings, var-ints and NBT tags in a ByteBuf.
package cpw.mods.fml.common.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	/**
	 * maxSize is ignored; FML rejects larger values.
	 */
	public static void writeVarInt(ByteBuf buf, int value, int maxSize)
	{
		while ((value & ~0x7F) != 0)
		{
			buf.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
	}

	public static int readVarInt(ByteBuf buf, int maxSize)
	{
		int value = 0;
		// No byte limit here; FML throws past maxSize.
		for (int shift = 0;; shift += 7)
		{
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
			{
				return value;
			}
		}
	}

	public static void writeUTF8String(ByteBuf buf, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(buf, bytes.length, 2);
		buf.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf buf)
	{
		byte[] bytes = new byte[readVarInt(buf, 2)];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Writes a flag, then the tag as NBT bytes when it is not null. */
	public static void writeTag(ByteBuf buf, NBTTagCompound tag)
	{
		// Unlike FML's short length (-1 for null) and compressed NBT.
		buf.writeBoolean(tag != null);
		try
		{
			if (tag != null)
			{
				CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(buf));
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf)
	{
		try
		{
			return buf.readBoolean() ? CompressedStreamTools.func_74794_a(new ByteBufInputStream(buf)) : null;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
