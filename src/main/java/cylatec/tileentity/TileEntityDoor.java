package cylatec.tileentity;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * State of a door: open doors let entities through. Redstone power holds a door open; a weapon
 * the door accepts opens it for OPEN_TIME ticks. A locked door opens for its owner only (and
 * MetroidEventHandler lets only the owner break it).
 */
public class TileEntityDoor extends TileEntity
{
	/** Ticks a door opened by a weapon stays open. */
	private static final int OPEN_TIME = 100;
	public boolean powered;
	public boolean open;
	public boolean locked;
	/** The owner: the placing player's profile id, or the placing entity's UUID. */
	public UUID playerid;
	/** Damage-type bits a weapon must have to open the door; 0 lets every weapon open it. */
	public int shield;
	/**
	 * Ticks left before a weapon-opened door closes; 0 while no countdown runs.
	 */
	private int timer;
	/** Set when the state changed and players still have to hear of it. */
	private boolean flag;

	/**
	 * Redstone: a powered door opens and stays open, an unpowered one closes.
	 */
	public void setPower(boolean power)
	{
		// Clearing the timer means a running countdown cannot close a powered door, and losing
		// power closes the door at once, even mid-countdown.
		this.powered = power;
		this.open = power;
		this.timer = 0;
	}

	/**
	 * Marks the state as changed, for the next update.
	 */
	public void setFlag()
	{
		this.flag = true;
	}

	/**
	 * Sends a changed state to the players.
	 */
	public void update(List<EntityPlayerMP> players)
	{
		// Sends once per change; calls with no change pending do nothing.
		if (this.flag)
		{
			this.flag = false;
			// Marks the door as changed, so the new state is saved.
			this.func_70296_d();
			Packet packet = this.func_145844_m();
			for (EntityPlayerMP player : players)
			{
				player.field_71135_a.func_147359_a(packet);
			}
		}
	}

	/**
	 * Whether a weapon of these damage-type bits (1 explosions, 2 bombs, 10 power bombs, a bolt's
	 * damageType) opens the closed door.
	 */
	public boolean canOpen(int weapon)
	{
		// The weapon must carry every bit of the shield. For example, shield 2 is opened by 2, 3
		// or 10 but not by 1. An open door never counts as openable.
		return !this.open && (weapon & this.shield) == this.shield;
	}

	/**
	 * Opens the door for OPEN_TIME ticks, unless it is locked and the opener is not its owner.
	 */
	public void open(EntityLivingBase opener)
	{
		// A locked door stays shut for a null opener, for a different UUID, and for everyone when
		// it has no owner. An unlocked door opens for anyone, including a null opener.
		if (this.locked && (opener == null || !opener.func_110124_au().equals(this.playerid)))
			return;
		this.open = true;
		// Opening an open door restarts the full OPEN_TIME.
		this.timer = OPEN_TIME;
		this.setFlag();
		// Sent at once to every player in the world, not on a later tick.
		this.update(this.field_145850_b.field_73010_i);
	}

	/**
	 * Closes a door whose time is up, unless redstone holds it open.
	 */
	@Override
	public void func_145845_h()
	{
		// Server only. The decrement sits in the condition, so the door closes on the tick the
		// timer reaches 0. A powered door stays open and its timer simply stops.
		if (!this.field_145850_b.field_72995_K && this.timer > 0 && --this.timer == 0 && !this.powered)
		{
			this.open = false;
			this.setFlag();
			this.update(this.field_145850_b.field_73010_i);
		}
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		// The whole saved state goes to clients, owner and timer included.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		this.func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		this.powered = tag.func_74767_n("powered");
		this.open = tag.func_74767_n("open");
		this.locked = tag.func_74767_n("locked");
		this.shield = tag.func_74762_e("shield");
		// The timer is saved, so a countdown goes on after a reload.
		this.timer = tag.func_74762_e("timer");
		// A missing owner tag reads as no owner.
		this.playerid = tag.func_74764_b("owner") ? UUID.fromString(tag.func_74779_i("owner")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("powered", this.powered);
		tag.func_74757_a("open", this.open);
		tag.func_74757_a("locked", this.locked);
		tag.func_74768_a("shield", this.shield);
		tag.func_74768_a("timer", this.timer);
		if (this.playerid != null)
			tag.func_74778_a("owner", this.playerid.toString());
	}
}
