// Stand-in for net.minecraft.world.ChunkPosition: a block position.
package net.minecraft.world;

public class ChunkPosition
{
	public final int field_151329_a;
	public final int field_151327_b;
	public final int field_151328_c;

	public ChunkPosition(int x, int y, int z)
	{
		this.field_151329_a = x;
		this.field_151327_b = y;
		this.field_151328_c = z;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChunkPosition && ((ChunkPosition) o).field_151329_a == field_151329_a && ((ChunkPosition) o).field_151327_b == field_151327_b && ((ChunkPosition) o).field_151328_c == field_151328_c;
	}

	@Override
	public int hashCode()
	{
		return (field_151329_a * 31 + field_151327_b) * 31 + field_151328_c;
	}
}
