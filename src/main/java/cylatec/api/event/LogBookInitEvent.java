package cylatec.api.event;

import java.util.LinkedHashMap;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Posted once the built-in log-book entries exist. Listeners add sections (LinkedHashMap) or
 * entries (String paths) to map.
 */
public class LogBookInitEvent extends Event
{
	/**
	 * Values are nested sections (LinkedHashMap) or entry paths (String), kept in insertion order.
	 */
	public final LinkedHashMap<String, Object> map;

	public LogBookInitEvent(LinkedHashMap<String, Object> map)
	{
		this.map = map;
	}
}
