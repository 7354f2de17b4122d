// Stand-in for cpw.mods.fml.common.event.FMLPostInitializationEvent: third lifecycle step.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent
{
}
