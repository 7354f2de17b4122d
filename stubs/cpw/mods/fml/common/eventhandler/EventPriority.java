// Stand-in for cpw.mods.fml.common.eventhandler.EventPriority: listener order, first to last.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
