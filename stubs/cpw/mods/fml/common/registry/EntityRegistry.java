// Stand-in for cpw.mods.fml.common.registry.EntityRegistry: the mods' entity classes, named "<modid>.<name>".
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry
{
	/**
	 * Id and tracking arguments are ignored; FML uses them for tracking.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		String modId = "";
		for (ModContainer container : Loader.instance().getModList())
		{
			if (container.getMod() == mod)
			{
				modId = container.getModId();
			}
		}
		EntityList.field_75625_b.put(modId + "." + entityName, entityClass);
		EntityList.field_75626_c.put(entityClass, modId + "." + entityName);
	}
}
