// Stand-in for cpw.mods.fml.common.Loader: creates the mod and lists the mods present.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLEvent;

public class Loader
{
	private static final Loader INSTANCE = new Loader();
	private final List<ModContainer> mods = new ArrayList<ModContainer>();

	/** A mod by id: the loaded mod object, or only the id of another mod named at start. */
	private static class Container implements ModContainer
	{
		private final String id;
		private final String name;
		private final String version;
		private final Object mod;

		Container(String id, String name, String version, Object mod)
		{
			this.id = id;
			this.name = name;
			this.version = version;
			this.mod = mod;
		}

		public String getModId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public String getVersion()
		{
			return version;
		}

		public Object getMod()
		{
			return mod;
		}
	}

	public static Loader instance()
	{
		return INSTANCE;
	}

	public List<ModContainer> getModList()
	{
		return mods;
	}

	/** Host: lists another mod as present by its id. */
	public void addOtherMod(String modId)
	{
		mods.add(new Container(modId, modId, "", null));
	}

	/**
	 * Host: creates the @Mod class, fills its @Mod.Instance field and its @SidedProxy fields (client
	 * side, as in single-player) and lists it.
	 */
	public Object loadMod(Class<?> modClass) throws ReflectiveOperationException
	{
		Mod info = modClass.getAnnotation(Mod.class);
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			field.setAccessible(true);
			Object target = Modifier.isStatic(field.getModifiers()) ? null : mod;
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(target, mod);
			}
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				field.set(target, Class.forName(proxy.clientSide(), true, modClass.getClassLoader()).newInstance());
			}
		}
		mods.add(0, new Container(info.modid(), info.name(), info.version(), mod));
		return mod;
	}

	/** Host: calls the loaded mods' @Mod.EventHandler methods that take this kind of event. */
	public void fire(FMLEvent event) throws ReflectiveOperationException
	{
		for (ModContainer container : mods)
		{
			Object mod = container.getMod();
			if (mod == null)
			{
				continue;
			}
			for (Method method : mod.getClass().getDeclaredMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0].isInstance(event))
				{
					method.setAccessible(true);
					try
					{
						method.invoke(mod, event);
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException)
						{
							throw (RuntimeException) e.getCause();
						}
						if (e.getCause() instanceof Error)
						{
							throw (Error) e.getCause();
						}
						throw e;
					}
				}
			}
		}
	}
}
