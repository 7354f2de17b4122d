// Stand-in for net.minecraft.util.RegistryNamespaced: objects by "domain:name", both ways.
package net.minecraft.util;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced
{
	private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
	private final Map<Object, String> names = new IdentityHashMap<Object, String>();

	/** "stone" is read as "minecraft:stone", as the game does for names without a domain. */
	private static String full(String name)
	{
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}

	/** Adds the object under the name; a name already taken is given to the new object. */
	public void func_82595_a(String name, Object obj)
	{
		name = full(name);
		Object old = this.byName.put(name, obj);
		if (old != null)
			this.names.remove(old);
		this.names.put(obj, name);
	}

	/** The object under the name, or null. */
	public Object func_82594_a(String name)
	{
		return this.byName.get(full(name));
	}

	/** The full name of the object, or null when it is not registered. */
	public String func_148750_c(Object obj)
	{
		return this.names.get(obj);
	}

	/** The full names, in registration order. */
	public Set<String> func_148742_b()
	{
		return this.byName.keySet();
	}
}
