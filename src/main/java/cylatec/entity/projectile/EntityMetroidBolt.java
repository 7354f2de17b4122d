package cylatec.entity.projectile;

import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A shot of the arm cannon: flies straight from the shooter's eyes along its look at beamSpeed(),
 * with no gravity or drag, and is removed after lifetime() ticks. Hits act on the server: an entity
 * other than the shooter gets impactEntity, then beamDamage as beam damage from the shooter; a
 * block gets impactBlock, and a door there opens if it accepts damageType(). When that method
 * returns true the shot stops at the hit with its hitSound(); false lets it fly on.
 */
public abstract class EntityMetroidBolt extends EntityThrowable
{
	public EntityMetroidBolt(World world)
	{
		super(world);
	}

	public EntityMetroidBolt(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	public EntityMetroidBolt(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	/**
	 * The weapon bits doors and targets test: 1 beam, 2 bomb, 4 missile, 8 charged, 16 power, 32
	 * wave, 64 ice, 128 plasma, 1024 dark, 2048 light, 4096 phazon.
	 */
	public abstract int damageType();

	/**
	 * Damage dealt to entityHit, applied after impactEntity has run.
	 */
	public abstract float beamDamage(Entity entityHit);

	/** The sound played where the shot stops, or null. */
	public abstract String hitSound();

	/**
	 * Ticks the shot lives before it is removed.
	 */
	public abstract int lifetime();

	/**
	 * Also the launch speed, through func_70182_d.
	 */
	public abstract float beamSpeed();

	/** The shot's own effect on an entity it hits (realHit: the server's hit); true stops it there. */
	public boolean impactEntity(Entity entityHit, boolean realHit)
	{
		return true;
	}

	/** The shot's own effect on a block it hits; true stops it there. */
	public boolean impactBlock(Block block, int x, int y, int z, int side)
	{
		return true;
	}

	@Override
	protected float func_70182_d()
	{
		return beamSpeed();
	}

	@Override
	protected float func_70185_h()
	{
		// Zero gravity keeps the shot on a straight line.
		return 0F;
	}

	@Override
	public void func_70071_h_()
	{
		// Keeps the speed at beamSpeed(), undoing the drag of the last step.
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		// A shot at rest is left alone, which also avoids dividing by zero.
		if (speed > 0)
		{
			// E.g. beamSpeed 2 with a speed of 1.96 after drag scales each part by about 1.02.
			double f = beamSpeed() / speed;
			field_70159_w *= f;
			field_70181_x *= f;
			field_70179_y *= f;
		}
		// Rescaled before the superclass moves it, so each step covers beamSpeed() blocks.
		super.func_70071_h_();
		// The tick count is checked after the move, so the shot is removed at the end of the tick
		// in which the count reaches lifetime().
		if (field_70173_aa >= lifetime())
			func_70106_y();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// The shooter is never hit by its own shot.
		if (field_70170_p.field_72995_K || hit.field_72308_g != null && hit.field_72308_g == func_85052_h())
			return;
		boolean stop;
		if (hit.field_72308_g != null)
		{
			// impactEntity runs before the damage, so it sees the target as it was before the hit.
			stop = impactEntity(hit.field_72308_g, true);
			hit.field_72308_g.func_70097_a(Main.causeBeamDamage(this, func_85052_h()), beamDamage(hit.field_72308_g));
		}
		else
		{
			int x = hit.field_72311_b, y = hit.field_72312_c, z = hit.field_72309_d;
			TileEntity tile = field_70170_p.func_147438_o(x, y, z);
			// The door opens whatever impactBlock returns. A door that rejects damageType() is
			// treated as a plain block.
			if (tile instanceof TileEntityDoor && ((TileEntityDoor) tile).canOpen(damageType()))
				((TileEntityDoor) tile).open(func_85052_h());
			stop = impactBlock(field_70170_p.func_147439_a(x, y, z), x, y, z, hit.field_72310_e);
		}
		if (stop)
		{
			if (hitSound() != null)
				func_85030_a(hitSound(), 1F, 1F);
			// Stops at the hit point, so what happens at its end (a missile's blast) happens there.
			func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			// Motion is zeroed along with the position being set, so nothing moves the shot off
			// the hit point before removal.
			field_70159_w = field_70181_x = field_70179_y = 0;
			func_70106_y();
		}
	}
}
