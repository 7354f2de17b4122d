// Stand-in for net.minecraftforge.event.entity.player.PlayerUseItemEvent: a player starts, keeps on or stops using an item.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Forge also posts a Finish event, carrying the result, when use completes; this stub has none.
 */
public class PlayerUseItemEvent extends PlayerEvent
{
	public final ItemStack item;
	public int duration;

	public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration)
	{
		super(player);
		this.item = item;
		this.duration = duration;
	}

	@Cancelable
	public static class Start extends PlayerUseItemEvent
	{
		public Start(EntityPlayer player, ItemStack item, int duration)
		{
			super(player, item, duration);
		}
	}

	@Cancelable
	public static class Tick extends PlayerUseItemEvent
	{
		public Tick(EntityPlayer player, ItemStack item, int duration)
		{
			super(player, item, duration);
		}
	}

	@Cancelable
	public static class Stop extends PlayerUseItemEvent
	{
		public Stop(EntityPlayer player, ItemStack item, int duration)
		{
			super(player, item, duration);
		}
	}
}
