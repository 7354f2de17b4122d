// Stand-in for net.minecraftforge.client.event.RenderWorldLastEvent: the world has been drawn (never posted here: nothing is drawn).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
	public final float partialTicks;

	public RenderWorldLastEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}
}
