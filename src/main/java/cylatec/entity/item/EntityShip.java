package cylatec.entity.item;

import cylatec.api.entity.IEntityShip;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Samus's gunship, set down by the Ship item and boarded with a right click. With a pilot it
 * hovers, turns with the pilot and flies where they look while they move forward; it goes down in
 * each tick moveDown is set, and with no pilot it sinks to the ground. The pilot leaves it with
 * the sneak key; their log-book key opens the navigation map.
 */
public class EntityShip extends Entity implements IEntityShip
{
	/**
	 * Set each tick the pilot holds the morph key: on the client, and on the server by
	 * MetroidDownPacket. The ship then goes down that tick.
	 */
	public boolean moveDown;

	public EntityShip(World world)
	{
		super(world);
		this.field_70156_m = true;
		// 3 blocks wide and 2 high.
		this.func_70105_a(3.0F, 2.0F);
	}

	public EntityShip(World world, double x, double y, double z)
	{
		this(world);
		this.func_70080_a(x, y, z, 0.0F, 0.0F);
	}

	/**
	 * No watched data and nothing saved: moveDown and motion are not written to NBT.
	 */
	protected void func_70088_a()
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	/**
	 * canBeCollidedWith: it can be clicked.
	 */
	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/**
	 * interactFirst: the player boards the ship unless someone flies it (the server decides).
	 */
	public boolean func_130002_c(EntityPlayer player)
	{
		if (this.field_70153_n == null && !this.field_70170_p.field_72995_K)
		{
			player.func_70078_a(this);
		}
		// True on both sides, so the click counts as handled even when someone already flies it.
		return true;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase pilot = (EntityLivingBase) this.field_70153_n;
			Vec3 look = pilot.func_70040_Z();
			// Forward input scaled by 0.6; e.g. an input of 1 moves 0.6 blocks per tick along the
			// look, and backward input flies it backwards.
			double speed = pilot.field_70701_bs * 0.6D;
			this.field_70177_z = pilot.field_70177_z;
			this.field_70159_w = look.field_72450_a * speed;
			// moveDown replaces the look's vertical part with a fixed 0.3 blocks per tick
			// downward.
			this.field_70181_x = this.moveDown ? -0.3D : look.field_72448_b * speed;
			this.field_70179_y = look.field_72449_c * speed;
		}
		else
		{
			this.field_70159_w = this.field_70179_y = 0.0D;
			// Without a pilot it falls 0.04 faster each tick; on the ground vertical motion is
			// reset to 0.
			this.field_70181_x = this.field_70122_E ? 0.0D : this.field_70181_x - 0.04D;
		}
		// Cleared every tick, so the ship descends only while the flag is set again each tick.
		this.moveDown = false;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	/**
	 * updateRiderPosition: the pilot sits in the cockpit and does not take the ship's descent for
	 * a fall.
	 */
	@Override
	public void func_70043_V()
	{
		super.func_70043_V();
		if (this.field_70153_n != null)
		{
			// Reset every tick so that a descent never builds up fall damage for the pilot.
			this.field_70153_n.field_70143_R = 0.0F;
		}
	}
}
