// Stand-in for net.minecraft.entity.projectile.EntityThrowable: a projectile that flies by its motion and hits what is in its path.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	public int field_70191_b;
	private EntityLivingBase field_70192_c;
	private int field_70195_i;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	/** Thrown from the thrower's eyes along its look, at func_70182_d() speed. */
	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		this.field_70192_c = thrower;
		this.func_70105_a(0.25F, 0.25F);
		// Starts exactly at the eyes; the game shifts the start 0.16 sideways and 0.1 down and
		// builds the heading from yaw and offset pitch.
		this.func_70080_a(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, this.func_70182_d(), 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a()
	{
	}

	protected float func_70182_d()
	{
		return 1.5F;
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	public EntityLivingBase func_85052_h()
	{
		return field_70192_c;
	}

	/** Points the motion along the direction at the given speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		x = x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		this.field_70159_w = x * speed;
		this.field_70181_x = y * speed;
		this.field_70179_y = z * speed;
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, MathHelper.func_76133_a(x * x + z * z)) * 180.0D / Math.PI);
	}

	/**
	 * Flies one step: the first solid block or (on the server) entity box on the path from here to
	 * here + motion is hit (the thrower only after 5 ticks), then it moves, slows and falls.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70191_b > 0)
		{
			--this.field_70191_b;
		}
		++this.field_70195_i;
		Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = this.field_70170_p.func_72933_a(start, end);
		if (hit != null)
		{
			end = hit.field_72307_f;
		}
		if (!this.field_70170_p.field_72995_K)
		{
			double best = Double.MAX_VALUE;
			for (Entity entity : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D)))
			{
				if (entity.func_70067_L() && (entity != this.field_70192_c || this.field_70195_i >= 5))
				{
					MovingObjectPosition box = entity.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(start, end);
					if (box != null && start.func_72438_d(box.field_72307_f) < best)
					{
						best = start.func_72438_d(box.field_72307_f);
						hit = new MovingObjectPosition(entity);
					}
				}
			}
		}
		if (hit != null)
		{
			this.func_70184_a(hit);
		}
		// Rotation is never turned to follow the motion here, as the game does each tick.
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= drag;
		this.field_70181_x = this.field_70181_x * drag - this.func_70185_h();
		this.field_70179_y *= drag;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		// Only the shake is saved; the game also saves the block it is stuck in, whether it is in
		// the ground and the thrower's name.
		tag.func_74774_a("shake", (byte) this.field_70191_b);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70191_b = tag.func_74771_c("shake") & 255;
	}
}
