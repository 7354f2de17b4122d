/*
 * Client-only event, marked cancelable so a handler may cancel it, that carries two visor types:
 * the newly selected one and the one it replaces.
 */
package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.VisorType;

@SideOnly(Side.CLIENT)
@Cancelable
public class VisorChangedEvent extends Event
{
	public final VisorType visorMode;
	public final VisorType prevVisorMode;
	
	public VisorChangedEvent(VisorType mode, VisorType prevMode)
	{
		this.visorMode = mode;
		this.prevVisorMode = prevMode;
	}
	
}
