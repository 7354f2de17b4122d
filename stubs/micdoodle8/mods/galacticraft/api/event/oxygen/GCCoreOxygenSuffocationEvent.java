// Stand-in for micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent: a living entity is about to suffocate for want of oxygen.
package micdoodle8.mods.galacticraft.api.event.oxygen;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GCCoreOxygenSuffocationEvent extends LivingEvent
{
	public GCCoreOxygenSuffocationEvent(EntityLivingBase entity)
	{
		super(entity);
	}

	/** Posted before the suffocation damage; cancelling it spares the entity. */
	@Cancelable
	public static class Pre extends GCCoreOxygenSuffocationEvent
	{
		public Pre(EntityLivingBase entity)
		{
			super(entity);
		}
	}
}
