/*
 * Applies power suit and status effects to living entities through Forge event callbacks, keyed to
 * per-entity data from MC3Data and MC3DataPlayer. On each living update a player first gets
 * effects from the armor stacks in slots 0 to 3, morph ball resizing, screw attack and speed
 * booster contact damage, and phazon buildup. After that, any living entity gets freeze handling,
 * varia or heat damage, gravity water movement, dimension damage and a data sync packet. The jump,
 * interaction, item-use and attack handlers read the same frozen counter, so a frozen entity is
 * blocked from acting.
 */
package cylatec;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cylatec.api.data.Potions;
import cylatec.api.entity.IEntityNether;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.armor.PowerSuit;
import cylatec.dimensions.DimensionHandler;
import cylatec.networking.MetroidDataSyncPacket;
import cylatec.networking.MetroidPhazonPacket;
import cylatec.tileentity.TileEntityDoor;

import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.WorldProviderHell;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.world.BlockEvent;

public class MetroidEventHandler
{

	private static final String nl = Character.toString((char) 13);

	public static boolean xray = false;
	
	/**
	 * Keyed by player UUID; true means the morph branch has shrunk that player, so the normal size
	 * can be restored once when morph ends. The update picks morphclient when the world's
	 * field_72995_K flag is set and morphserver otherwise, so each side tracks its own resize.
	 */
	public static Map<UUID, Boolean> morphclient = new HashMap<UUID, Boolean>();
	public static Map<UUID, Boolean> morphserver = new HashMap<UUID, Boolean>();


	/**
	 * Handles powersuit and phazon related effects
	 */
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			MC3DataPlayer data = MC3DataPlayer.get(player);
			ItemStack boots = player.func_82169_q(0);
			ItemStack legs = player.func_82169_q(1);
			ItemStack chest = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
			// flag starts as data.morph and forces morph off when it ends true. Morph survives
			// only if all four slots hold Metroid armor with the morphball upgrade and
			// field_70154_o is null.
			boolean flag = data.morph;
			boolean bootsM = MetroidArmorHelper.isMetroidArmor(boots), legsM = MetroidArmorHelper
					.isMetroidArmor(legs), chestM = MetroidArmorHelper.isMetroidArmor(chest), helmetM = MetroidArmorHelper
					.isMetroidArmor(helmet);
			IMetroidArmor bootsI, legsI, chestI, helmetI;

			// The cast happens only when the helper accepted the stack. Each interface stays null
			// otherwise, so every later use is guarded by its matching M flag.
			bootsI = bootsM ? (IMetroidArmor) boots.func_77973_b() : null;
			legsI = legsM ? (IMetroidArmor) legs.func_77973_b() : null;
			chestI = chestM ? (IMetroidArmor) chest.func_77973_b() : null;
			helmetI = helmetM ? (IMetroidArmor) helmet.func_77973_b() : null;

			if (bootsM && bootsI.jumpBoost(boots))
			{
				// The amplifier is 4 with the highjump upgrade while not morphed, otherwise 0, and
				// the duration of 20 is reapplied on each update.
				player.func_70690_d(Main.createEffectNoCurative(Potion.field_76430_j.field_76415_H, 20, !data.morph
						&& bootsI.hasUpgrade(boots, "highjump") ? 4 : 0));
			}
			if (bootsM && legsM && chestM && helmetM && bootsI.hasUpgrade(boots, "morphball")
					&& legsI.hasUpgrade(legs, "morphball") && chestI.hasUpgrade(chest, "morphball")
					&& helmetI.hasUpgrade(helmet, "morphball"))
			{
				flag = false;
			}
			if (player.field_70154_o != null)
				flag = true;
			if (flag)
				data.morph = false;
			
			Map<UUID, Boolean> morph = (player.field_70170_p.field_72995_K ? morphclient : morphserver);
			// Screw and boost are cleared while morphed, so neither the contact damage nor the
			// booster counter runs in ball form.
			if (data.morph)
			{
				data.screw = false;
				data.boost = 0;
				morph.put(player.func_110124_au(), true);
				MC3EntityHelper.setSize(player, 0.8f, 0.8f);
				player.eyeHeight = player.getDefaultEyeHeight() - 1.125f;
				// Rotation grows with twice the magnitude of (field_70159_w, field_70179_y); for
				// example, 0.3 and 0.4 give sqrt(0.25) = 0.5, which adds 1.0.
				Main.addBallRot(player.func_110124_au(), 2 * MathHelper.func_76133_a(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y));
			}
			else
			{
				// The size is reset only when the map still says true, so the 0.6 by 1.8 size is
				// applied once per unmorph rather than on every update.
				if (morph.containsKey(player.func_110124_au()) && morph.get(player.func_110124_au()))
				{
					morph.put(player.func_110124_au(), false);
					MC3EntityHelper.setSize(player, 0.6f, 1.8f);
					player.eyeHeight = player.getDefaultEyeHeight();
				}

				// Screw and boost state change only when field_72995_K is false.
				if (!player.field_70170_p.field_72995_K)
				{
					// Screw, set by the jump handler, is dropped in any of these cases:
					// field_70122_E is set, func_70051_ag is false, field_70154_o is non-null, or
					// the chest slot lacks Metroid armor with screwattack.
					if (data.screw)
					{
						if (player.field_70122_E)
							data.screw = false;
						else if (!player.func_70051_ag())
							data.screw = false;
						else if (player.field_70154_o != null)
							data.screw = false;
						else if (data.morph)
							data.screw = false;
						else if (!chestM)
							data.screw = false;
						else if (!chestI.hasUpgrade(chest, "screwattack"))
							data.screw = false;
						if (data.screw)
						{
							// Every living entity in the player's box, grown by 0.5 on each side,
							// takes 5 damage per update, except the player, who is removed from
							// the list first.
							List list = player.field_70170_p.func_72872_a(EntityLivingBase.class,
									player.field_70121_D.func_72314_b(0.5, 0.5, 0.5));
							list.remove(player);
							for (EntityLivingBase living : (List<EntityLivingBase>) list)
								living.func_70097_a(new EntityDamageSource("mc3.screwattack", player), 5);
						}
					}
					// The boost counter resets unless func_70051_ag holds and the boots carry the
					// booster upgrade. Otherwise it climbs by one per update, so 100 qualifying
					// updates must pass before the speed effect and the 5 contact damage begin;
					// after that they repeat on every update.
					if (!player.func_70051_ag())
					{
						data.boost = 0;
					}
					else if (!bootsM)
					{
						data.boost = 0;
					}
					else if (!bootsI.hasUpgrade(boots, "booster"))
					{
						data.boost = 0;
					}
					else if (data.boost >= 100)
					{
						player.func_70690_d(Main.createEffectNoCurative(Potion.field_76424_c.field_76415_H, 5, 4));
						List list = player.field_70170_p.func_72872_a(EntityLivingBase.class,
								player.field_70121_D.func_72314_b(0.5, 0.5, 0.5));
						list.remove(player);
						for (EntityLivingBase living : (List<EntityLivingBase>) list)
							living.func_70097_a(new EntityDamageSource("mc3.speedbooster", player), 5);
					}
					else
					{
						data.boost++;
					}
				}
			}

			// flag is reused here. It turns false only when phazonresistance is present with a
			// func_76458_c value of 0, and in that case the else branch vents any stored phazon.
			flag = true;
			if (player.func_70644_a(Potions.phazonresistance)
					&& player.func_70660_b(Potions.phazonresistance).func_76458_c() == 0)
				flag = false;
			if ((player.func_70644_a(Potions.corrupthyper) || player.func_70644_a(Potions.hyper)) && flag)
			{
				// Phazon grows only under corrupthyper, at 0.01 per update, so it takes 150
				// updates to go from 0 to 1.5. Under hyper alone the value is left unchanged.
				if (player.func_70644_a(Potions.corrupthyper))
					data.phazon += 0.01;
				if (data.phazon <= 0)
				{
					player.func_82170_o(Potions.corrupthyperid);
					player.func_82170_o(Potions.hyperid);
					player.func_82170_o(Potion.field_76429_m.func_76396_c());
				}
				if (data.phazon >= 1.5)
				{
					if (!player.field_71075_bZ.field_75098_d)
						player.func_70097_a(Main.overloaddamage, 32767);
					data.phazon = 1.5f;
				}
				if (!player.field_70170_p.field_72995_K)
					Main.network.sendTo(new MetroidPhazonPacket(data.phazon), (EntityPlayerMP) player);
			}
			else if (data.phazon > 0)
			{
				// Venting sends the message only where field_72995_K is false, but it zeroes
				// phazon on both sides.
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentTranslation("msg.vent"));
				data.phazon = 0f;
			}
			if (helmetM && helmetI.waterBreathing(helmet))
				player.func_70690_d(Main.createEffectNoCurative(Potion.field_76427_o.func_76396_c(), 20, 0));

			// Each bonus needs all four pieces to report the property. Phazon resistance gets
			// amplifier 1 when all four also have PED, and dark resistance gets 1 when all four
			// are darkImmune.
			if (bootsM && legsM && chestM && helmetM)
			{
				MC3DataPlayer log = MC3DataPlayer.get(player);
				if (bootsI instanceof PowerSuit && legsI instanceof PowerSuit && chestI instanceof PowerSuit
						&& helmetI instanceof PowerSuit)
				{
					// setEntry is true only on the client, where no achievement is gained.
					log.setEntry("inventory.suits.power", true);
					player.func_71064_a(Achievements.powersuit, 1);
				}
				if (bootsI.hasVaria(boots) && legsI.hasVaria(legs) && chestI.hasVaria(chest) && helmetI.hasVaria(helmet))
					player.func_70690_d(Main.createEffectNoCurative(Potions.variaid, 20, 0));
				if (bootsI.hasGravity(boots) && legsI.hasGravity(legs) && chestI.hasGravity(chest)
						&& helmetI.hasGravity(helmet))
					player.func_70690_d(Main.createEffectNoCurative(Potions.gravityid, 20, 0));
				if (bootsI.hasFireRes(boots) && legsI.hasFireRes(legs) && chestI.hasFireRes(chest)
						&& helmetI.hasFireRes(helmet))
					player.func_70690_d(Main.createEffectNoCurative(Potion.field_76426_n.func_76396_c(), 20, 1));
				if (bootsI.phazonImmune(boots) && legsI.phazonImmune(legs) && chestI.phazonImmune(chest)
						&& helmetI.phazonImmune(helmet))
					player.func_70690_d(Main.createEffectNoCurative(Potions.phazonresistanceid, 20, bootsI
							.hasPED(boots)
							&& legsI.hasPED(legs)
							&& chestI.hasPED(chest)
							&& helmetI.hasPED(helmet) ? 1 : 0));
				if (bootsI.hasDarkRes(boots) && legsI.hasDarkRes(legs) && chestI.hasDarkRes(chest)
						&& helmetI.hasDarkRes(helmet))
					player.func_70690_d(Main
							.createEffectNoCurative(Potions.darkresistanceid, 20, bootsI.darkImmune(boots)
									&& legsI.darkImmune(legs) && chestI.darkImmune(chest)
									&& helmetI.darkImmune(helmet) ? 1 : 0));
			}
		}

		MC3Data data = MC3Data.get(entity);

		// The counter falls only where field_72995_K is false, and the update event is canceled.
		// Motion is zeroed, and each current position and rotation is copied into its paired
		// field, so the entity stays still while the counter is positive.
		if (data.frozen > 0)
		{
			if (!entity.field_70170_p.field_72995_K)
				data.frozen--;
			event.setCanceled(true);
			entity.field_70159_w = 0;
			entity.field_70181_x = 0;
			entity.field_70179_y = 0;
			entity.field_70169_q = entity.field_70165_t;
			entity.field_70167_r = entity.field_70163_u;
			entity.field_70166_s = entity.field_70161_v;
			entity.field_70127_C = entity.field_70125_A;
			entity.field_70126_B = entity.field_70177_z;
			entity.field_70758_at = entity.field_70759_as;
			entity.func_70066_B();
			MC3EntityHelper.setFlag(entity, 3, false);
		}

		// With varia, func_70066_B runs when func_70027_ad is true. Without it, heat damage of 1.0
		// applies each update only if netherDamage is on and legacycrafting is off, the entity is
		// in a WorldProviderHell world, its EntityList name is not in nethermobs, and it is not an
		// IEntityNether that declines nether damage.
		if (entity.func_70644_a(Potions.varia))
		{
			if (entity.func_70027_ad())
				entity.func_70066_B();
		}
		else if (CommonProxy.netherDamage
				&& (!(entity instanceof IEntityNether) || ((IEntityNether) entity).takeDamageInNether())
				&& !CommonProxy.nethermobs.contains(EntityList.func_75621_b(entity)) && entity.field_70170_p.field_73011_w instanceof WorldProviderHell && !CommonProxy.legacycrafting)
			entity.func_70097_a(Main.heatdamage, 1.0f);

		// The else pairs with the magnitude check, not with func_70090_H. While in water, a
		// component within 2.5 grows by 10 percent, and once either passes 2.5 both are divided by
		// 1.5: 2.0 goes to 2.2, then 2.42, then 2.662, then 1.775.
		if (entity.func_70644_a(Potions.gravity))
			if (event.entityLiving.func_70090_H())
				if (Math.abs(event.entityLiving.field_70159_w) <= 2.5 && Math.abs(event.entityLiving.field_70179_y) <= 2.5)
				{
					event.entityLiving.field_70159_w *= 1.1;
					event.entityLiving.field_70179_y *= 1.1;
				}
				else
				{
					event.entityLiving.field_70159_w /= 1.50;
					event.entityLiving.field_70179_y /= 1.50;
				}

		if (!entity.field_70170_p.field_72995_K)
			DimensionHandler.damageEntity(entity);

		// The packet goes to each player within 256 plus their field_70130_N on both x and z,
		// which is a square region. The cast to EntityPlayerMP relies on this running only where
		// field_72995_K is false.
		if (!entity.field_70170_p.field_72995_K)
		{
			MetroidDataSyncPacket packet;
			if (entity instanceof EntityPlayer)
				packet = new MetroidDataSyncPacket((EntityPlayer) entity);
			else
				packet = new MetroidDataSyncPacket(entity);
			for (EntityPlayerMP otherPlayer : (List<EntityPlayerMP>) entity.field_70170_p.field_73010_i)
				if (Math.abs(entity.field_70165_t - otherPlayer.field_70165_t) <= 256 + otherPlayer.field_70130_N
						&& Math.abs(entity.field_70161_v - otherPlayer.field_70161_v) <= 256 + otherPlayer.field_70130_N)
					Main.network.sendTo(packet, otherPlayer);
		}
	}

	@SubscribeEvent
	public void onFall(LivingFallEvent event)
	{
		if (event.entityLiving instanceof EntityPlayer)
		{
			// Only the slot 0 stack is checked, and zeroing the distance removes all fall damage
			// from that fall.
			ItemStack stack = ((EntityPlayer) event.entityLiving).func_82169_q(0);
			if (MetroidArmorHelper.isMetroidArmor(stack) && ((IMetroidArmor) stack.func_77973_b()).noFallDamage(stack))
				event.distance = 0f;
		}
	}

	@SubscribeEvent
	public void onLivingJump(LivingEvent.LivingJumpEvent event)
	{
		MC3Data data = MC3Data.get(event.entityLiving);

		if (data.frozen > 0)
		{
			event.entity.field_70181_x = 0.0f;
		}
		else if (event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			if (player.field_70122_E)
			{
				// This cast relies on MC3Data.get returning an MC3DataPlayer for players. A
				// morphed player without springball boots gets field_70181_x zeroed, which cancels
				// the jump.
				if (((MC3DataPlayer) data).morph
						&& (!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0)) || !((IMetroidArmor) player
								.func_82169_q(0).func_77973_b()).hasUpgrade(player.func_82169_q(0), "springball")))
					player.field_70181_x = 0.0f;
				else if (!player.field_70170_p.field_72995_K && player.func_70051_ag() && player.field_70154_o == null
						&& MetroidArmorHelper.isMetroidArmor(player.func_82169_q(2))
						&& ((IMetroidArmor) player.func_82169_q(2).func_77973_b()).hasUpgrade(player.func_82169_q(2), "screwattack"))
					MC3DataPlayer.get(player).screw = true;
			}
		}
	}

	/**
	 * Highest priority lets the cancel be set before handlers at lower priority see the event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockEvent.BreakEvent event)
	{
		if (event.block == Main.door)
		{
			TileEntityDoor door = (TileEntityDoor) event.world.func_147438_o(event.x, event.y, event.z);
			// A locked door can be broken only by the player whose UUID equals playerid; a break
			// with no player is always canceled. The cast assumes the tile entity at a door block
			// is a TileEntityDoor.
			if (door.locked && (event.getPlayer() == null || !event.getPlayer().func_110124_au().equals(door.playerid)))
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onGCSuffocatePre(GCCoreOxygenSuffocationEvent.Pre event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			// Any Metroid armor in slot 3 cancels suffocation, with no upgrade required.
			if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)))
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onItemUseStart(PlayerUseItemEvent.Start event)
	{
		// Frozen entities cannot start using items, and starting to use a held beam item is always
		// canceled, even when not frozen.
		if (MC3Data.get(event.entityLiving).frozen > 0)
		{
			event.setCanceled(true);
		}
		else
		{
			ItemStack item = event.entityPlayer.func_70694_bm();
			if (item != null && item.func_77973_b() == Main.beam)
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onItemUseTick(PlayerUseItemEvent.Tick event)
	{
		// The same rule as the start event, applied to each tick of use, so ongoing use also stops
		// once an entity freezes.
		if (MC3Data.get(event.entityLiving).frozen > 0)
		{
			event.setCanceled(true);
		}
		else
		{
			ItemStack item = event.entityPlayer.func_70694_bm();
			if (item != null && item.func_77973_b() == Main.beam)
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onInteract(PlayerInteractEvent event)
	{
		// Frozen entities and players holding the beam item both have block and air interactions
		// canceled.
		if (MC3Data.get(event.entityLiving).frozen > 0)
		{
			event.setCanceled(true);
		}
		else
		{
			ItemStack item = event.entityPlayer.func_70694_bm();
			if (item != null && item.func_77973_b() == Main.beam)
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onEntityInteract(EntityInteractEvent event)
	{
		// This is the same frozen and beam check as the other interaction handlers, applied to
		// interacting with entities.
		if (MC3Data.get(event.entityLiving).frozen > 0)
		{
			event.setCanceled(true);
		}
		else
		{
			ItemStack item = event.entityPlayer.func_70694_bm();
			if (item != null && item.func_77973_b() == Main.beam)
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event)
	{
		// Unlike the interaction handlers, attacking is blocked only by the frozen counter;
		// holding the beam item alone does not cancel it.
		if (MC3Data.get(event.entityLiving).frozen > 0)
			event.setCanceled(true);
	}

}
