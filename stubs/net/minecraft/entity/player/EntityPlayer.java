// Stand-in for net.minecraft.entity.player.EntityPlayer: a player, on either side, with inventory, stats and item use.
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** Forge: the eye height, changed by the mod while morphed. */
	public float eyeHeight = this.getDefaultEyeHeight();
	private final GameProfile field_146106_i;
	private ItemStack field_71074_e;
	private int field_71072_f;
	/** Achievements gained. */
	private final Set<StatBase> stats = new HashSet<StatBase>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.field_146106_i = profile;
		if (profile.getId() != null)
		{
			this.field_96093_i = profile.getId();
		}
		this.field_70129_M = 0.0F;
	}

	public GameProfile func_146103_bH()
	{
		return field_146106_i;
	}

	@Override
	public String func_70005_c_()
	{
		return field_146106_i.getName();
	}

	/** Forge: the normal eye height above the feet (the position is at the feet here). */
	public float getDefaultEyeHeight()
	{
		return 1.62F;
	}

	@Override
	public float func_70047_e()
	{
		return eyeHeight;
	}

	/**
	 * PlayerTickEvent START, the item being used (PlayerUseItemEvent.Tick each tick, finished when its
	 * time is up or the event is cancelled), the living update, PlayerTickEvent END.
	 */
	@Override
	public void func_70071_h_()
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (field_71074_e != null)
		{
			if (field_71074_e == field_71071_by.func_70448_g())
			{
				field_71072_f = ForgeEventFactory.onItemUseTick(this, field_71074_e, field_71072_f);
				if (field_71072_f <= 0 || --field_71072_f == 0 && !field_70170_p.field_72995_K)
				{
					func_71036_o();
				}
			}
			else
			{
				func_71041_bz();
			}
		}
		super.func_70071_h_();
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** interactWith: EntityInteractEvent, then unless cancelled the entity's interactFirst; true when something was done. */
	public boolean func_70998_m(Entity entity)
	{
		return !MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.EntityInteractEvent(this, entity)) && entity.func_130002_c(this);
	}

	/** updateRidden: on the server, sneaking gets the player off its mount. */
	@Override
	public void func_70098_U()
	{
		super.func_70098_U();
		if (!field_70170_p.field_72995_K && field_70154_o != null && func_70093_af())
		{
			func_70078_a(null);
			func_70095_a(false);
		}
	}

	/** attackTargetEntityWithCurrentItem: AttackEntityEvent, then a hit of one point unless cancelled. */
	public void func_71059_n(Entity target)
	{
		if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)) && target.func_70075_an())
		{
			target.func_70097_a(new EntityDamageSource("player", this), 1.0F);
		}
	}

	/** Finishes using the item: its onEaten result replaces the held stack. */
	protected void func_71036_o()
	{
		ItemStack result = field_71074_e.func_77973_b().func_77654_b(field_71074_e, field_70170_p, this);
		// PlayerUseItemEvent.Finish is not posted here; in Forge it may replace the result before
		// it is stored.
		field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
		func_71041_bz();
	}

	/** Starts using the item for that many ticks, unless PlayerUseItemEvent.Start is cancelled. */
	public void func_71008_a(ItemStack stack, int duration)
	{
		if (stack != field_71074_e)
		{
			duration = ForgeEventFactory.onItemUseStart(this, stack, duration);
			if (duration <= 0)
			{
				return;
			}
			field_71074_e = stack;
			field_71072_f = duration;
		}
	}

	public boolean func_71039_bw()
	{
		return field_71074_e != null;
	}

	/** How long the item has been in use. */
	public int func_71057_bx()
	{
		return func_71039_bw() ? field_71074_e.func_77973_b().func_77626_a(field_71074_e) - field_71072_f : 0;
	}

	/** Stops using the item: its onPlayerStoppedUsing runs unless PlayerUseItemEvent.Stop is cancelled. */
	public void func_71034_by()
	{
		if (field_71074_e != null && !ForgeEventFactory.onUseItemStop(this, field_71074_e, field_71072_f))
		{
			field_71074_e.func_77973_b().func_77615_a(field_71074_e, field_70170_p, this, field_71072_f);
		}
		func_71041_bz();
	}

	public void func_71041_bz()
	{
		field_71074_e = null;
		field_71072_f = 0;
	}

	public ItemStack func_82169_q(int slot)
	{
		return field_71071_by.field_70460_b[slot];
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		}
		else
		{
			field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return field_71071_by.field_70460_b;
	}

	/** damageEntity under its development name: LivingHurtEvent, then health. The coremod patches the setHealth statement. */
	protected void damageEntity(DamageSource source, float amount)
	{
		amount = net.minecraftforge.common.ForgeHooks.onLivingHurt(this, source, amount);
		if (amount <= 0.0F)
		{
			return;
		}
		float health = this.func_110143_aJ();
		this.setHealth(health - amount);
	}

	@Override
	protected void func_70665_d(DamageSource source, float amount)
	{
		this.damageEntity(source, amount);
	}

	/** Counts a stat; on the server an achievement is gained (and printed) once its parent is gained. */
	public void func_71064_a(StatBase stat, int amount)
	{
		// A stat already gained is never counted again here; the game keeps a count for each stat.
		if (stat == null || field_70170_p.field_72995_K || stats.contains(stat))
		{
			return;
		}
		if (stat instanceof Achievement)
		{
			Achievement parent = ((Achievement) stat).field_75992_c;
			if (parent != null && !stats.contains(parent))
			{
				return;
			}
			Main.print("[achievement] " + stat.field_75975_e);
		}
		stats.add(stat);
	}

	public void func_145747_a(IChatComponent message)
	{
		Main.print("[chat] " + message.func_150260_c());
	}

	public void func_146105_b(IChatComponent message)
	{
		this.func_145747_a(message);
	}

	public boolean func_70003_b(int level, String command)
	{
		// Always true here; the game's server player checks its op level.
		return true;
	}

	/**
	 * Forge: opens a mod's GUI. On the server the handler's container must exist, then the client
	 * screen opens for the client player (as the open-GUI packet does); on the client it opens directly.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		// The server container is only checked here; the game also makes it the player's open
		// container.
		if (handler == null || (this instanceof EntityPlayerMP && handler.getServerGuiElement(id, this, world, x, y, z) == null))
		{
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		Side side = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(side);
		}
	}
}
