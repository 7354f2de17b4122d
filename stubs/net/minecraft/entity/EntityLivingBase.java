// Stand-in for net.minecraft.entity.EntityLivingBase: an entity with health, potion effects, equipment and movement.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class EntityLivingBase extends Entity
{
	public boolean field_70703_bu;
	public float field_110153_bc;
	public float field_70759_as;
	public float field_70758_at;
	public float field_70702_br;
	public float field_70701_bs;
	public int field_70771_an = 20;
	public int field_70737_aN;
	public int field_70725_aQ;
	protected boolean field_70729_aU;
	private int field_70773_bE;
	private float health;
	/** Maximum health; the game keeps it as an attribute. */
	protected float maxHealth = 20.0F;
	protected final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLivingBase(World world)
	{
		super(world);
		this.health = this.func_110138_aP();
		this.field_70156_m = true;
	}

	/**
	 * Empty here; the game's entityInit registers the living entity's data watcher entries, health
	 * among them.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public float func_110138_aP()
	{
		return maxHealth;
	}

	public void func_70606_j(float value)
	{
		this.health = MathHelper.func_76131_a(value, 0.0F, this.func_110138_aP());
	}

	/** setHealth under its development name, as the coremod finds it in EntityPlayer.damageEntity. */
	public void setHealth(float value)
	{
		this.func_70606_j(value);
	}

	@Override
	public boolean func_70089_S()
	{
		return !this.field_70128_L && this.health > 0.0F;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public boolean func_70104_M()
	{
		return !this.field_70128_L;
	}

	@Override
	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	public boolean func_70631_g_()
	{
		return false;
	}

	/**
	 * Attack: LivingAttackEvent, then (on the server) damage after the hurt-resistance time: during it
	 * only the part above the last damage counts. Death at 0 health.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// The game also rejects invulnerable entities and fire damage under fire resistance, and
		// applies knockback; none of that happens here.
		if (!ForgeHooks.onLivingAttack(this, source, amount) || this.field_70170_p.field_72995_K || this.health <= 0.0F)
		{
			return false;
		}
		if (this.field_70172_ad > this.field_70771_an / 2.0F)
		{
			if (amount <= this.field_110153_bc)
			{
				return false;
			}
			this.func_70665_d(source, amount - this.field_110153_bc);
			this.field_110153_bc = amount;
		}
		else
		{
			this.field_110153_bc = amount;
			this.field_70172_ad = this.field_70771_an;
			this.func_70665_d(source, amount);
			this.field_70737_aN = 10;
		}
		if (this.health <= 0.0F)
		{
			this.func_70645_a(source);
		}
		return true;
	}

	/** Takes the damage from health after LivingHurtEvent. */
	protected void func_70665_d(DamageSource source, float amount)
	{
		// No armour, resistance or absorption reduces the amount here, as they do in the game's
		// damageEntity.
		amount = ForgeHooks.onLivingHurt(this, source, amount);
		if (amount > 0.0F)
		{
			this.func_70606_j(this.func_110143_aJ() - amount);
		}
	}

	public void func_70645_a(DamageSource source)
	{
		if (!ForgeHooks.onLivingDeath(this, source))
		{
			this.field_70729_aU = true;
		}
	}

	/** The update: LivingUpdateEvent (cancelling skips the rest), the base update, living update, death. */
	@Override
	public void func_70071_h_()
	{
		if (ForgeHooks.onLivingUpdate(this))
		{
			return;
		}
		super.func_70071_h_();
		this.func_70636_d();
		this.field_70758_at = this.field_70759_as;
		this.field_70759_as = this.field_70177_z;
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
		if (this.field_70172_ad > 0)
		{
			--this.field_70172_ad;
		}
		if (this.field_70737_aN > 0)
		{
			--this.field_70737_aN;
		}
		if (this.health <= 0.0F)
		{
			this.func_70609_aI();
		}
		this.func_70679_bo();
	}

	/** Removes the dead entity. */
	protected void func_70609_aI()
	{
		// The game counts the death time up and removes the entity only after 20 ticks; here
		// removal comes on the first update at zero health.
		++this.field_70725_aQ;
		this.func_70106_y();
	}

	protected void func_70679_bo()
	{
		for (Integer id : new ArrayList<Integer>(this.field_70713_bf.keySet()))
		{
			if (!this.field_70713_bf.get(id).func_76455_a(this) && !this.field_70170_p.field_72995_K)
			{
				this.field_70713_bf.remove(id);
			}
		}
	}

	/** Jumping and movement from moveStrafing/moveForward, with gravity and drag. */
	public void func_70636_d()
	{
		if (this.field_70773_bE > 0)
		{
			--this.field_70773_bE;
		}
		if (this.field_70703_bu)
		{
			if (this.func_70090_H())
			{
				this.field_70181_x += 0.04D;
			}
			else if (this.field_70122_E && this.field_70773_bE == 0)
			{
				this.func_70664_aZ();
				this.field_70773_bE = 10;
			}
		}
		else
		{
			this.field_70773_bE = 0;
		}
		this.field_70702_br *= 0.98F;
		this.field_70701_bs *= 0.98F;
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
	}

	public void func_70664_aZ()
	{
		this.field_70181_x = 0.42D;
		if (this.func_70644_a(Potion.field_76430_j))
		{
			this.field_70181_x += (this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F;
		}
		if (this.func_70051_ag())
		{
			float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
			this.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2F;
			this.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2F;
		}
		ForgeHooks.onLivingJump(this);
	}

	public void func_70612_e(float strafe, float forward)
	{
		if (this.func_70090_H())
		{
			this.func_70060_a(strafe, forward, 0.02F);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.8D;
			this.field_70181_x = this.field_70181_x * 0.8D - 0.02D;
			this.field_70179_y *= 0.8D;
			return;
		}
		// Ground friction is fixed: 0.546 is 0.6 times 0.91, where the game multiplies the
		// slipperiness of the block below by 0.91; lava and ladders are not handled.
		float friction = this.field_70122_E ? 0.546F : 0.91F;
		this.func_70060_a(strafe, forward, this.field_70122_E ? 0.1F * (this.func_70051_ag() ? 1.3F : 1.0F) * 0.16277136F / (friction * friction * friction) : 0.02F);
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
	}

	/** Adds motion in the direction the entity faces. */
	public void func_70060_a(float strafe, float forward, float speed)
	{
		float length = strafe * strafe + forward * forward;
		if (length >= 1.0E-4F)
		{
			length = speed / Math.max(1.0F, MathHelper.func_76129_c(length));
			float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
			strafe *= length;
			forward *= length;
			this.field_70159_w += strafe * MathHelper.func_76134_b(yaw) - forward * MathHelper.func_76126_a(yaw);
			this.field_70179_y += forward * MathHelper.func_76134_b(yaw) + strafe * MathHelper.func_76126_a(yaw);
		}
	}

	/** Landing: LivingFallEvent, then a point of damage per block past three. */
	@Override
	protected void func_70069_a(float distance)
	{
		distance = ForgeHooks.onLivingFall(this, distance);
		// The game also subtracts the jump boost level plus one from the distance; this stub does
		// not. Example: a 5.2 block fall gives ceil(2.2) = 3 damage.
		int damage = MathHelper.func_76123_f(distance - 3.0F);
		if (damage > 0)
		{
			this.func_70097_a(DamageSource.field_76379_h, damage);
		}
	}

	public boolean func_70644_a(Potion potion)
	{
		return potion != null && this.field_70713_bf.containsKey(potion.field_76415_H);
	}

	/** isPotionActive by id under its development name, as the coremod's World patch calls it. */
	public boolean isPotionActive(int id)
	{
		return this.field_70713_bf.containsKey(id);
	}

	public boolean func_82165_m(int id)
	{
		return this.isPotionActive(id);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return this.field_70713_bf.get(potion.field_76415_H);
	}

	public Collection<PotionEffect> func_70651_bq()
	{
		return this.field_70713_bf.values();
	}

	/** Adds the effect, or merges it into the active one of the same id. */
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect active = this.field_70713_bf.get(effect.func_76456_a());
		if (active != null)
		{
			active.func_76452_a(effect);
		}
		else
		{
			this.field_70713_bf.put(effect.func_76456_a(), effect);
		}
	}

	public void func_82170_o(int id)
	{
		this.field_70713_bf.remove(id);
	}

	public ItemStack func_70694_bm()
	{
		return this.equipment[0];
	}

	/** Slot 0 the held item, 1 to 4 the armour from the boots up. */
	public ItemStack func_71124_b(int slot)
	{
		return this.equipment[slot];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		this.equipment[slot] = stack;
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return this.equipment;
	}

	/** Whether nothing solid stands between the two entities' eyes. */
	public boolean func_70685_l(Entity entity)
	{
		return this.field_70170_p.func_72933_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v),
			Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v)) == null;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		// Only health and hurt time are saved; the game also saves effects, attributes, absorption
		// and death time.
		tag.func_74776_a("HealF", this.health);
		tag.func_74768_a("HurtTime", this.field_70737_aN);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_74764_b("HealF"))
		{
			this.health = tag.func_74760_g("HealF");
		}
		this.field_70737_aN = tag.func_74762_e("HurtTime");
	}

	@Override
	public AxisAlignedBB func_70046_E()
	{
		return null;
	}
}
