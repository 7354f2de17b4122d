// Stand-in for net.minecraft.entity.EntityList: entity classes by name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.world.World;

public class EntityList
{
	public static Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
	public static Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

	static
	{
		func_75618_a(EntityEnderman.class, "Enderman", 58);
	}

	/** addMapping: registers the class under the name. */
	public static void func_75618_a(Class<? extends Entity> type, String name, int id)
	{
		field_75625_b.put(name, type);
		field_75626_c.put(type, name);
	}

	/** The registered name of the entity's class, or null. */
	public static String func_75621_b(Entity entity)
	{
		return field_75626_c.get(entity.getClass());
	}

	/** A new entity of the class registered under the name, or null. */
	public static Entity func_75620_a(String name, World world)
	{
		Class<? extends Entity> type = field_75625_b.get(name);
		try
		{
			return type == null ? null : type.getConstructor(World.class).newInstance(world);
		}
		catch (ReflectiveOperationException e)
		{
			// Throws here; the game's method prints the error and returns null.
			throw new RuntimeException("Could not create " + name, e);
		}
	}
}
