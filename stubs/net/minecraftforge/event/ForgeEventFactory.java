// Stand-in for net.minecraftforge.event.ForgeEventFactory: posts the item-use events for the player code.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public class ForgeEventFactory
{
	/** The use duration after the listeners, -1 when cancelled. */
	public static int onItemUseStart(EntityPlayer player, ItemStack item, int duration)
	{
		PlayerUseItemEvent.Start event = new PlayerUseItemEvent.Start(player, item, duration);
		return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.duration;
	}

	public static int onItemUseTick(EntityPlayer player, ItemStack item, int duration)
	{
		PlayerUseItemEvent.Tick event = new PlayerUseItemEvent.Tick(player, item, duration);
		return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.duration;
	}

	/** True when a listener cancelled the stop. */
	public static boolean onUseItemStop(EntityPlayer player, ItemStack item, int duration)
	{
		return MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Stop(player, item, duration));
	}
}
