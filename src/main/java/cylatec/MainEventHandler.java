package cylatec;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;

import cylatec.armor.MetroidArmorHelper;
import cylatec.networking.MetroidLogPacket;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Buckets of the mod's fluids, the suit energy taking damage, and the per-entity data's life.
 */
public class MainEventHandler
{
	/** Fluid blocks an empty bucket picks up, and the item it then becomes. */
	public static Map<Block, Item> buckets = new HashMap<Block, Item>();

	/** The entity last about to be hurt, and by what: damageAfterArmor reads it. */
	private static EntityLivingBase hurtEntity;
	/**
	 * Both fields are static and never cleared, so they keep the last hurt seen until the next one
	 * replaces it.
	 */
	private static DamageSource hurtSource;

	/** A bucket used on a source block of a fluid in buckets picks it up. */
	@SubscribeEvent
	public void onBucketFill(FillBucketEvent event)
	{
		MovingObjectPosition pos = event.target;
		Item bucket = buckets.get(event.world.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d));
		// Only metadata 0, the fluid's source block, is picked up; flowing blocks are left as they
		// are.
		if (bucket != null && event.world.func_72805_g(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d) == 0)
		{
			event.world.func_147468_f(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
			event.result = new ItemStack(bucket);
			// ALLOW makes the game hand the player event.result in place of the empty bucket.
			event.setResult(Event.Result.ALLOW);
		}
	}

	/** Notes the source of the hurt that damageAfterArmor is about to take. */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onHurt(LivingHurtEvent event)
	{
		// At LOWEST priority this runs after the other listeners. A hurt they cancel never reaches
		// it, so the fields keep the previous one.
		hurtEntity = event.entityLiving;
		hurtSource = event.source;
	}

	/**
	 * Called (through the coremod) with the damage left after armor, just before the player's health
	 * is set. With a full Metroid suit the suit energy takes it first, damage from another player
	 * multiplied by CommonProxy.playerDamageMultiplier; returns what the energy could not take.
	 */
	public static float damageAfterArmor(EntityPlayer player, float damage)
	{
		// All four armor slots must hold Metroid armor; otherwise the damage passes through
		// untouched.
		for (int i = 0; i < 4; i++)
		{
			if (!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(i))) return damage;
		}
		// The noted source only counts when it was noted for this same player, so a leftover from
		// another entity's hurt is ignored. Hurting oneself is not pvp.
		boolean pvp = hurtEntity == player && hurtSource != null && hurtSource.func_76346_g() instanceof EntityPlayer && hurtSource.func_76346_g() != player;
		float multiplier = pvp ? CommonProxy.playerDamageMultiplier : 1F;
		ItemStack chestplate = player.func_82169_q(2);
		float energy = MetroidArmorHelper.getEnergy(chestplate);
		float drain = damage * multiplier;
		MetroidArmorHelper.setEnergy(chestplate, energy - drain);
		// Example: energy 10, damage 6, multiplier 2. The drain is 12, energy becomes -2, and (12
		// - 10) / 2 = 1 damage reaches health. Energy can go below zero here.
		return drain > energy ? (drain - energy) / multiplier : 0F;
	}

	/** The same for the obfuscated game's hook on any living entity: only players have a suit. */
	public static float damageAfterArmor(EntityLivingBase entity, float damage)
	{
		return entity instanceof EntityPlayer ? damageAfterArmor((EntityPlayer) entity, damage) : damage;
	}

	/** Gives every living entity its data: players MC3DataPlayer, others MC3Data. */
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		// Players are tested first because they are living entities too.
		if (event.entity instanceof EntityPlayer)
			MC3DataPlayer.register((EntityPlayer) event.entity);
		else if (event.entity instanceof EntityLivingBase)
			MC3Data.register((EntityLivingBase) event.entity);
	}

	/** Sends a player's whole data to its client whenever it joins a world: login, respawn, dimension change. */
	@SubscribeEvent
	public void onJoinWorld(EntityJoinWorldEvent event)
	{
		// Only server-side players match, so the packet is sent only from the server.
		if (event.entity instanceof EntityPlayerMP)
			Main.network.sendTo(new MetroidLogPacket((EntityPlayerMP) event.entity), (EntityPlayerMP) event.entity);
	}

	/** Carries the data over to the new player object after death or the end credits, through the proxy. */
	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event)
	{
		// Saving comes first because the load below reads from the store this call writes to.
		MC3Data.saveProxyData(event.original);
		NBTTagCompound data = CommonProxy.getEntityData(event.entityPlayer.func_110124_au());
		// null when nothing is stored under that id; the new player then keeps its fresh data.
		if (data != null)
			MC3Data.get(event.entityPlayer).loadNBTData(data);
	}
}
