// Stand-in for cpw.mods.fml.common.event.FMLInitializationEvent: second lifecycle step.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLEvent
{
}
