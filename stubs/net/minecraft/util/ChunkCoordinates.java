// Stand-in for net.minecraft.util.ChunkCoordinates: a block position.
package net.minecraft.util;

public class ChunkCoordinates
{
	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates()
	{
	}

	public ChunkCoordinates(int x, int y, int z)
	{
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ChunkCoordinates))
			return false;
		ChunkCoordinates c = (ChunkCoordinates) o;
		return c.field_71574_a == this.field_71574_a && c.field_71572_b == this.field_71572_b && c.field_71573_c == this.field_71573_c;
	}

	@Override
	public int hashCode()
	{
		return (this.field_71574_a * 31 + this.field_71572_b) * 31 + this.field_71573_c;
	}
}
