// Stand-in for net.minecraftforge.common.ForgeHooks: posts the living-entity events from the game's code paths.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ForgeHooks
{
	/** True when a listener cancelled the update. */
	public static boolean onLivingUpdate(EntityLivingBase entity)
	{
		return MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
	}

	/** True when the attack may go on. */
	public static boolean onLivingAttack(EntityLivingBase entity, DamageSource source, float amount)
	{
		return !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, source, amount));
	}

	/** The damage after the listeners, 0 when cancelled. */
	public static float onLivingHurt(EntityLivingBase entity, DamageSource source, float amount)
	{
		LivingHurtEvent event = new LivingHurtEvent(entity, source, amount);
		return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.ammount;
	}

	/** True when a listener cancelled the death. */
	public static boolean onLivingDeath(EntityLivingBase entity, DamageSource source)
	{
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
	}

	/** The fall distance after the listeners, 0 when cancelled. */
	public static float onLivingFall(EntityLivingBase entity, float distance)
	{
		LivingFallEvent event = new LivingFallEvent(entity, distance);
		return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.distance;
	}

	public static void onLivingJump(EntityLivingBase entity)
	{
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
	}
}
