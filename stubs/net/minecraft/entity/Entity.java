// Stand-in for net.minecraft.entity.Entity: anything with a position in a world.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int field_70152_a;
	private int field_145783_c;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70129_M;
	public float field_70143_R;
	public boolean field_70133_I;
	public Random field_70146_Z = new Random();
	public Entity field_70153_n;
	public Entity field_70154_o;
	public boolean field_70156_m;
	public boolean field_70158_ak;
	public int field_70172_ad;
	public int field_70173_aa;
	public boolean field_70178_ae;
	public int field_71093_bK;
	protected boolean field_70171_ac;
	private int field_70151_c;
	/**
	 * State flags sit in a plain int here, where Minecraft keeps them in the DataWatcher that is
	 * sent to clients.
	 */
	private int flags;
	protected UUID field_96093_i = UUID.randomUUID();
	private NBTTagCompound customEntityData;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world)
	{
		this.field_145783_c = field_70152_a++;
		this.field_70170_p = world;
		this.func_70107_b(0, 0, 0);
		if (world != null)
		{
			this.field_71093_bK = world.field_73011_w.field_76574_g;
		}
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties props : extendedProperties.values())
		{
			props.init(this, world);
		}
	}

	/** Sets up the entity's own data; called from the constructor. */
	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public int func_145782_y()
	{
		return field_145783_c;
	}

	public void func_145769_d(int id)
	{
		field_145783_c = id;
	}

	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	public String registerExtendedProperties(String name, IExtendedEntityProperties properties)
	{
		// A name already in use replaces the old properties here; Forge instead appends a number
		// until the name is unique and returns that name.
		extendedProperties.put(name, properties);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String name)
	{
		return extendedProperties.get(name);
	}

	/** Forge's free-form data kept with the entity. */
	public NBTTagCompound getEntityData()
	{
		if (customEntityData == null)
		{
			customEntityData = new NBTTagCompound();
		}
		return customEntityData;
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - w, y - field_70129_M, z - w, x + w, y - field_70129_M + field_70131_O, z + w);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70126_B = this.field_70177_z = yaw;
		this.field_70127_C = this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public boolean func_70089_S()
	{
		return !this.field_70128_L;
	}

	public void func_70071_h_()
	{
		this.func_70030_z();
	}

	/** The base update: previous positions, age, fire and water. */
	public void func_70030_z()
	{
		this.field_70169_q = this.field_70142_S = this.field_70165_t;
		this.field_70167_r = this.field_70137_T = this.field_70163_u;
		this.field_70166_s = this.field_70136_U = this.field_70161_v;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;
		this.field_70173_aa++;
		this.func_70072_I();
		// Minecraft zeroes fire on the client side and burns it off 4 ticks at a time for
		// fire-immune entities; here both just count down by 1.
		if (field_70151_c > 0)
		{
			if (!field_70170_p.field_72995_K && field_70151_c % 20 == 0 && !field_70178_ae)
			{
				this.func_70097_a(DamageSource.field_76372_a, 1.0F);
			}
			--field_70151_c;
		}
		if (this.field_70163_u < -64.0D)
		{
			this.func_70106_y();
		}
	}

	/** Moves by the offsets, stopping on each axis at solid blocks; sets onGround and fall distance. */
	public void func_70091_d(double dx, double dy, double dz)
	{
		// Unlike Minecraft's moveEntity, there is no step-up, no noClip, no cobweb slowdown and no
		// edge guard while sneaking.
		double startY = dy;
		dy = clip(1, dy);
		dx = clip(0, dx);
		dz = clip(2, dz);
		this.field_70165_t += dx;
		this.field_70163_u += dy;
		this.field_70161_v += dz;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		this.field_70122_E = startY != dy && startY < 0.0D;
		if (startY != dy)
		{
			this.field_70181_x = 0.0D;
		}
		// Minecraft zeroes the motion on an axis whenever its move was shortened; here only when
		// the move came out as zero.
		if (dx == 0)
		{
			this.field_70159_w = 0.0D;
		}
		if (dz == 0)
		{
			this.field_70179_y = 0.0D;
		}
		this.func_70064_a(dy, this.field_70122_E);
		this.func_145775_I();
	}

	/** doBlockCollisions: each block the box is in hears of the entity (onEntityCollidedWithBlock). */
	public void func_145775_I()
	{
		AxisAlignedBB box = field_70121_D;
		for (int x = MathHelper.func_76128_c(box.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(box.field_72336_d - 0.001D); x++)
		{
			for (int y = MathHelper.func_76128_c(box.field_72338_b + 0.001D); y <= MathHelper.func_76128_c(box.field_72337_e - 0.001D); y++)
			{
				for (int z = MathHelper.func_76128_c(box.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(box.field_72334_f - 0.001D); z++)
				{
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
				}
			}
		}
	}

	/** interactFirst: a player right-clicks the entity; true when it did something. */
	public boolean func_130002_c(net.minecraft.entity.player.EntityPlayer player)
	{
		return false;
	}

	/** How far the box may go along one axis (0 x, 1 y, 2 z) before it meets a block's collision box. */
	private double clip(int axis, double d)
	{
		if (d == 0)
		{
			return 0;
		}
		AxisAlignedBB moved = field_70121_D.func_72325_c(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0);
		if (field_70170_p.func_147461_a(field_70121_D.func_72321_a(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0)).isEmpty())
		{
			return d;
		}
		for (AxisAlignedBB box : field_70170_p.func_147461_a(moved))
		{
			double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
			double[] hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
			double[] mine = {field_70121_D.field_72340_a, field_70121_D.field_72338_b, field_70121_D.field_72339_c};
			double[] mineHi = {field_70121_D.field_72336_d, field_70121_D.field_72337_e, field_70121_D.field_72334_f};
			if (d > 0 && mineHi[axis] <= lo[axis])
			{
				d = Math.min(d, lo[axis] - mineHi[axis]);
			}
			else if (d < 0 && mine[axis] >= hi[axis])
			{
				d = Math.max(d, hi[axis] - mine[axis]);
			}
		}
		return d;
	}

	/** Tracks fall distance; landing calls func_70069_a (fall). */
	public void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0.0F)
			{
				this.func_70069_a(this.field_70143_R);
				this.field_70143_R = 0.0F;
			}
		}
		else if (dy < 0.0D)
		{
			this.field_70143_R = (float) (this.field_70143_R - dy);
		}
	}

	protected void func_70069_a(float distance)
	{
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	public AxisAlignedBB func_70046_E()
	{
		return null;
	}

	public AxisAlignedBB func_70114_g(Entity entity)
	{
		return null;
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	/** The unit vector the entity looks along. */
	public Vec3 func_70040_Z()
	{
		float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
		float pitch = this.field_70125_A * (float) Math.PI / 180.0F;
		float cos = MathHelper.func_76134_b(pitch);
		return Vec3.func_72443_a(-MathHelper.func_76126_a(yaw) * cos, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cos);
	}

	public double func_70068_e(Entity entity)
	{
		return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** playSound: the sound at the entity, through its world. */
	public void func_85030_a(String sound, float volume, float pitch)
	{
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	/** Sets the entity on fire for that many seconds. */
	public void func_70015_d(int seconds)
	{
		// Minecraft first shortens the time by the fire protection on worn armour; this stub does
		// not.
		if (field_70151_c < seconds * 20)
		{
			field_70151_c = seconds * 20;
		}
	}

	public void func_70066_B()
	{
		field_70151_c = 0;
	}

	public boolean func_70027_ad()
	{
		return field_70151_c > 0;
	}

	public boolean func_70090_H()
	{
		return field_70171_ac;
	}

	/** Updates whether the entity is in water (through World.handleMaterialAcceleration); water puts out fire. */
	public boolean func_70072_I()
	{
		this.field_70171_ac = field_70170_p.func_72918_a(field_70121_D.func_72314_b(-0.001D, -0.401D, -0.001D), Material.field_151586_h, this);
		if (field_70171_ac)
		{
			this.field_70143_R = 0.0F;
			this.func_70066_B();
		}
		return field_70171_ac;
	}

	protected boolean func_70083_f(int flag)
	{
		return (flags & 1 << flag) != 0;
	}

	/** Sets a state flag: 0 burning, 1 sneaking, 2 riding, 3 sprinting, 4 eating, 5 invisible. */
	protected void func_70052_a(int flag, boolean value)
	{
		flags = value ? flags | 1 << flag : flags & ~(1 << flag);
	}

	public boolean func_70093_af()
	{
		return func_70083_f(1);
	}

	public void func_70095_a(boolean sneaking)
	{
		func_70052_a(1, sneaking);
	}

	public boolean func_70051_ag()
	{
		return func_70083_f(3);
	}

	public void func_70031_b(boolean sprinting)
	{
		func_70052_a(3, sprinting);
	}

	public boolean func_82150_aj()
	{
		return func_70083_f(5);
	}

	public boolean func_70115_ae()
	{
		return field_70154_o != null;
	}

	/** Mounts the entity (null dismounts). */
	public void func_70078_a(Entity entity)
	{
		// Dismounting leaves the rider where it stands, where Minecraft moves it on top of the
		// mount.
		if (field_70154_o != null)
		{
			field_70154_o.field_70153_n = null;
		}
		field_70154_o = entity;
		if (entity != null)
		{
			entity.field_70153_n = this;
		}
	}

	/** updateRidden: a rider stands still, updates and is put on its mount; a dead mount is left. */
	public void func_70098_U()
	{
		if (field_70154_o.field_70128_L)
		{
			func_70078_a(null);
			return;
		}
		field_70159_w = field_70181_x = field_70179_y = 0.0D;
		func_70071_h_();
		if (field_70154_o != null)
		{
			field_70154_o.func_70043_V();
		}
	}

	/** updateRiderPosition: puts the rider on top of this entity. */
	public void func_70043_V()
	{
		if (field_70153_n != null)
		{
			field_70153_n.func_70107_b(field_70165_t, field_70163_u + this.func_70042_X() + field_70153_n.field_70129_M, field_70161_v);
		}
	}

	public double func_70042_X()
	{
		return field_70131_O * 0.75D;
	}

	protected boolean func_70041_e_()
	{
		return true;
	}

	public boolean func_70075_an()
	{
		return true;
	}

	public float func_70053_R()
	{
		return this.field_70131_O / 2.0F;
	}

	public int func_70070_b(float partialTicks)
	{
		// Always full sky and block light; Minecraft reads the light at the entity's position.
		return 15 << 20 | 15 << 4;
	}

	public String func_70005_c_()
	{
		// Minecraft translates entity.<name>.name here; this stub gives the registry name as it
		// is.
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : name;
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
	}

	public ItemStack[] func_70035_c()
	{
		return null;
	}

	/** Writes the position, motion, rotation, id, Forge data, extended properties, then the entity's own data. */
	public void func_70109_d(NBTTagCompound tag)
	{
		// Position and motion go under six separate keys, and yaw and pitch under two, where
		// Minecraft writes Pos, Motion and Rotation lists.
		double[] values = {field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y};
		for (int i = 0; i < NBT_KEYS.length; i++)
		{
			tag.func_74780_a(NBT_KEYS[i], values[i]);
		}
		tag.func_74776_a("Yaw", field_70177_z);
		tag.func_74776_a("Pitch", field_70125_A);
		tag.func_74776_a("FallDistance", field_70143_R);
		tag.func_74768_a("Fire", field_70151_c);
		tag.func_74757_a("OnGround", field_70122_E);
		tag.func_74768_a("Dimension", field_71093_bK);
		tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
		if (customEntityData != null)
		{
			tag.func_74782_a("ForgeData", customEntityData);
		}
		for (IExtendedEntityProperties props : extendedProperties.values())
		{
			props.saveNBTData(tag);
		}
		this.func_70014_b(tag);
	}

	private static final String[] NBT_KEYS = {"PosX", "PosY", "PosZ", "MotionX", "MotionY", "MotionZ"};

	public void func_70020_e(NBTTagCompound tag)
	{
		// Minecraft drops any saved motion above 10 on an axis to zero; this stub keeps it.
		this.field_70159_w = tag.func_74769_h("MotionX");
		this.field_70181_x = tag.func_74769_h("MotionY");
		this.field_70179_y = tag.func_74769_h("MotionZ");
		this.func_70080_a(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
		this.field_70143_R = tag.func_74760_g("FallDistance");
		this.field_70151_c = tag.func_74762_e("Fire");
		this.field_70122_E = tag.func_74767_n("OnGround");
		this.field_71093_bK = tag.func_74762_e("Dimension");
		if (tag.func_74764_b("UUIDMost"))
		{
			this.field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		}
		if (tag.func_74764_b("ForgeData"))
		{
			customEntityData = tag.func_74775_l("ForgeData");
		}
		for (IExtendedEntityProperties props : extendedProperties.values())
		{
			props.loadNBTData(tag);
		}
		this.func_70037_a(tag);
	}

	@Override
	public String toString()
	{
		// Minecraft shows the world's name after l=; this stub shows the dimension id.
		return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + field_145783_c + ", l='" + (field_70170_p == null ? "~NULL~" : field_70170_p.field_73011_w.field_76574_g) + "', x=" + String.format("%.2f, y=%.2f, z=%.2f", field_70165_t, field_70163_u, field_70161_v) + "]";
	}
}
