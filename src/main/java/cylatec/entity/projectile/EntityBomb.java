/*
 * A stationary charge that stays fixed at the spot where it was created or loaded, counts ticks,
 * and after 60 ticks explodes on the server and opens nearby doors. The three cPos fields hold
 * that spot. Every tick copies them back into the position before the parent update and clears
 * motion after it, so the parent update cannot carry the bomb away. The spot also travels to
 * clients as an NBT tag in the spawn data, and it is reset from the saved position when the entity
 * is loaded. Hitting something does nothing, so the timer is the only trigger.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import cylatec.tileentity.TileEntityDoor;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityBomb extends EntityThrowable implements
		IEntityAdditionalSpawnData {

	/**
	 * Passed to each door's canOpen check in explode().
	 */
	private static final int damageType = 2;
	private int ticksInAir = 0;
	/**
	 * The fixed spot the bomb returns to each tick; the constructors, NBT loading and spawn data
	 * all set it.
	 */
	private double cPosX = 0;
	private double cPosY = 0;
	private double cPosZ = 0;
	public static final ResourceLocation texture = new ResourceLocation("mc3:textures/entities/bomb.png");

	public EntityBomb(World par1World) {
		// Pins the bomb at whatever position the parent constructor left it at.
		super(par1World);
		cPosX = this.field_70165_t;
		cPosY = this.field_70163_u;
		cPosZ = this.field_70161_v;
	}

	public EntityBomb(World world, double x, double y, double z) {
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.cPosX = x;
		this.cPosY = y;
		this.cPosZ = z;
	}

	/**
	 * Places and pins the bomb at the given entity's current position.
	 */
	public EntityBomb(World world, EntityLivingBase entity) {
		super(world);
		this.cPosX = entity.field_70165_t;
		this.cPosY = entity.field_70163_u;
		this.cPosZ = entity.field_70161_v;
		this.field_70165_t = entity.field_70165_t;
		this.field_70163_u = entity.field_70163_u;
		this.field_70161_v = entity.field_70161_v;

	}

	/**
	 * Places and pins the bomb at the given coordinates.
	 */
	public EntityBomb(World world, EntityLivingBase entity, double x, double y, double z) {
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.cPosX = x;
		this.cPosY = y;
		this.cPosZ = z;
	}

	@Override
	public void func_70071_h_() {
		// The parent tick counts one step per tick, so 60 ticks pass before it explodes.
		if (field_70173_aa >= 60)
			explode();

		float gravity = 0.25f;

		// the bomb stays pinned where it was placed
		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;

		// The parent update runs with the pinned position already restored, so any movement it
		// makes starts from the fixed spot.
		super.func_70071_h_();

		// Clearing motion after the parent update stops any velocity it added from carrying into
		// the next tick.
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;

		// Setting the position through this call again also refreshes the bounding box at the
		// pinned spot.
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public void explode() {

		// Only the server world creates the explosion and opens doors; on the client the method
		// goes straight to removal.
		if (!this.field_70170_p.field_72995_K) {

			// The bomb's thrower is passed as the source of the explosion, and later to each door
			// that opens.
			CustomExplosion.causeExplosion(this.field_70170_p, func_85052_h(), this.field_70165_t,
                    this.field_70163_u, this.field_70161_v, 0.01F, false, false, true);
			
			// The block the bomb is in: 2.7 gives 2, and -0.5 gives -1.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);

			// Checks the bomb's own block, then its six face neighbours. Each door opens only if
			// canOpen accepts damageType.
			TileEntity tile = field_70170_p.func_147438_o(x, y, z);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType)) {
					door.open(func_85052_h());
				}
			}

			tile = field_70170_p.func_147438_o(x + 1, y, z);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType))
					door.open(func_85052_h());
			}

			tile = field_70170_p.func_147438_o(x - 1, y, z);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType))
					door.open(func_85052_h());
			}

			tile = field_70170_p.func_147438_o(x, y + 1, z);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType))
					door.open(func_85052_h());
			}

			tile = field_70170_p.func_147438_o(x, y - 1, z);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType))
					door.open(func_85052_h());
			}

			tile = field_70170_p.func_147438_o(x, y, z + 1);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType))
					door.open(func_85052_h());
			}

			tile = field_70170_p.func_147438_o(x, y, z - 1);
			if (tile instanceof TileEntityDoor) {
				TileEntityDoor door = (TileEntityDoor) tile;
				if (door.canOpen(damageType))
					door.open(func_85052_h());
			}

		}

		// Removes the bomb on both sides once it has gone off.
		this.func_70106_y();
	}

	protected ResourceLocation fun_110774_a(Entity par1Entity) {
		return new ResourceLocation("mc3:powerbolt");
	}

	@Override
	protected void func_70184_a(MovingObjectPosition p_70184_1_) {
	}

	/**
	 * Writes the pinned coordinates back into the position.
	 */
	protected void func_70088_a() {
		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		// After the parent reads the saved position, that position becomes the new pin, so a
		// reloaded bomb stays where it was saved instead of at the spot set during construction.
		super.func_70037_a(tag);
		this.cPosX = this.field_70165_t;
		this.cPosY = this.field_70163_u;
		this.cPosZ = this.field_70161_v;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The pinned spot goes to the client as one NBT tag; readSpawnData must read the same X, Y
		// and Z keys.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74780_a("X", this.cPosX);
		tag.func_74780_a("Y", this.cPosY);
		tag.func_74780_a("Z", this.cPosZ);
		ByteBufUtils.writeTag(buffer, tag);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// Reads the tag written by writeSpawnData, so the client copy is pinned at the same spot
		// as the server one.
		NBTTagCompound tag = ByteBufUtils.readTag(buffer);
		this.cPosX = tag.func_74769_h("X");
		this.cPosY = tag.func_74769_h("Y");
		this.cPosZ = tag.func_74769_h("Z");
	}

}
