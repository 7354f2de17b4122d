// Stand-in for cpw.mods.fml.common.eventhandler.EventBus: calls @SubscribeEvent methods by event type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private static class Listener
	{
		final Object target;
		final Method method;
		final SubscribeEvent info;

		Listener(Object target, Method method, SubscribeEvent info)
		{
			this.target = target;
			this.method = method;
			this.info = info;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	/** Registers every public @SubscribeEvent method of the object, keyed by its one parameter type. */
	public void register(Object target)
	{
		// Registering twice doubles listeners here; FML ignores repeats.
		for (Method method : target.getClass().getMethods())
		{
			SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
			// Bad signatures are skipped here; FML throws IllegalArgumentException.
			if (info != null && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				method.setAccessible(true);
				listeners.add(new Listener(target, method, info));
			}
		}
	}

	/**
	 * Hands the event to the listeners of its type and supertypes, highest priority first; a cancelled
	 * event only reaches listeners that receive cancelled events. Returns whether it ended cancelled.
	 */
	public boolean post(Event event)
	{
		for (EventPriority priority : EventPriority.values())
		{
			for (Listener listener : new ArrayList<Listener>(listeners))
			{
				if (listener.info.priority() == priority && listener.method.getParameterTypes()[0].isInstance(event)
					&& (!event.isCanceled() || listener.info.receiveCanceled()))
				{
					try
					{
						listener.method.invoke(listener.target, event);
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
						throw new RuntimeException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
