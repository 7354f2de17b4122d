// Stand-in for net.minecraft.util.Vec3: a 3D vector.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	/** The unit vector of this one, or zero when its length is (nearly) zero. */
	public Vec3 func_72432_b()
	{
		double len = Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
		return len < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(this.field_72450_a / len, this.field_72448_b / len, this.field_72449_c / len);
	}

	public double func_72438_d(Vec3 v)
	{
		double dx = v.field_72450_a - this.field_72450_a;
		double dy = v.field_72448_b - this.field_72448_b;
		double dz = v.field_72449_c - this.field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Override
	public String toString()
	{
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
