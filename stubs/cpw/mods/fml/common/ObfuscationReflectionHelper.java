// Stand-in for cpw.mods.fml.common.ObfuscationReflectionHelper: reads and writes a field by any of its names.
package cpw.mods.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper
{
	/**
	 * Names are tried exactly as given; FML first passes them through its runtime name remapper.
	 */
	private static Field find(Class<?> owner, String... names)
	{
		for (String name : names)
		{
			try
			{
				Field field = owner.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			}
			catch (NoSuchFieldException e)
			{
			}
		}
		throw new RuntimeException("No field " + String.join("/", names) + " in " + owner.getName());
	}

	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> owner, E instance, String... names)
	{
		try
		{
			return (T) find(owner, names).get(instance);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static <T, E> void setPrivateValue(Class<? super T> owner, T instance, E value, String... names)
	{
		try
		{
			find(owner, names).set(instance, value);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
