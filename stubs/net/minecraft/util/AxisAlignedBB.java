// Stand-in for net.minecraft.util.AxisAlignedBB: a box with its overlap and ray tests.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
	}

	/** A new box with these bounds. */
	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Sets the bounds of this box and returns it. */
	public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
		return this;
	}

	/** A copy stretched along the vector: a negative part moves the min side, a positive one the max side. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + Math.min(x, 0), this.field_72338_b + Math.min(y, 0), this.field_72339_c + Math.min(z, 0),
				this.field_72336_d + Math.max(x, 0), this.field_72337_e + Math.max(y, 0), this.field_72334_f + Math.max(z, 0));
	}

	/** A copy grown by the amounts on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** A copy moved by the vector. */
	public AxisAlignedBB func_72325_c(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** True when the two boxes overlap with some volume. */
	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > this.field_72340_a && o.field_72340_a < this.field_72336_d && o.field_72337_e > this.field_72338_b
				&& o.field_72338_b < this.field_72337_e && o.field_72334_f > this.field_72339_c && o.field_72339_c < this.field_72334_f;
	}

	/**
	 * The first point where the segment from start to end enters this box, as a block-less hit with the side of entry
	 * (0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east); null when the segment misses the box.
	 */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end)
	{
		double[] mins = { this.field_72340_a, this.field_72338_b, this.field_72339_c };
		double[] maxs = { this.field_72336_d, this.field_72337_e, this.field_72334_f };
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		double best = Double.MAX_VALUE;
		int side = -1;
		for (int axis = 0; axis < 3; axis++)
		{
			if (d[axis] == 0)
				continue;
			for (int m = 0; m < 2; m++)
			{
				double t = ((m == 0 ? mins[axis] : maxs[axis]) - s[axis]) / d[axis];
				if (t < 0 || t > 1 || t >= best)
					continue;
				boolean inside = true;
				for (int o = 0; o < 3; o++)
				{
					double p = s[o] + d[o] * t;
					if (o != axis && (p < mins[o] || p > maxs[o]))
						inside = false;
				}
				if (inside)
				{
					best = t;
					side = axis == 1 ? m : axis == 2 ? 2 + m : 4 + m;
				}
			}
		}
		if (side < 0)
			return null;
		return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(s[0] + d[0] * best, s[1] + d[1] * best, s[2] + d[2] * best));
	}

	@Override
	public String toString()
	{
		return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
	}
}
