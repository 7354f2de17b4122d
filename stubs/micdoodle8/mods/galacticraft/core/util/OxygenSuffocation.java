// Stand-in for micdoodle8.mods.galacticraft.core.util.OxygenSuffocation: Galacticraft's oxygen check on its worlds without air.
package micdoodle8.mods.galacticraft.core.util;

import java.util.HashSet;
import java.util.Set;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class OxygenSuffocation
{
	/** Galacticraft's dimensions without air; each adds itself when Galacticraft sets it up. */
	public static final Set<Integer> airless = new HashSet<Integer>();
	private static final DamageSource oxygenSuffocation = new DamageSource("oxygenSuffocation");

	static
	{
		MinecraftForge.EVENT_BUS.register(new OxygenSuffocation());
	}

	/** Each server update of a living entity in a world without air: posts Pre, and unless it is cancelled the entity takes 1 damage. */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		if (!entity.field_70170_p.field_72995_K && airless.contains(entity.field_71093_bK) && !MinecraftForge.EVENT_BUS.post(new GCCoreOxygenSuffocationEvent.Pre(entity)))
		{
			entity.func_70097_a(oxygenSuffocation, 1.0F);
		}
	}
}
