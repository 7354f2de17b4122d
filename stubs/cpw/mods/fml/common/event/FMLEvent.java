// Stand-in for cpw.mods.fml.common.event.FMLEvent: base of the mod lifecycle events.
package cpw.mods.fml.common.event;

public abstract class FMLEvent
{
}
