// Stand-in for net.minecraftforge.client.event.RenderGameOverlayEvent: the in-game overlay is being drawn (never posted here: nothing is drawn).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
	public static enum ElementType
	{
		/**
		 * Only two of the game's element types.
		 */
		ALL, HELMET
	}

	public final float partialTicks;
	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type)
	{
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = type;
	}

	/** After the element was drawn. */
	public static class Post extends RenderGameOverlayEvent
	{
		public Post(float partialTicks, ScaledResolution resolution, ElementType type)
		{
			super(partialTicks, resolution, type);
		}
	}
}
