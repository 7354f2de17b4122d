/*
 * Lets callers pass client-only code around as an object.
 */
package cylatec;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public interface IClientCode
{
	/**Executes client code.*/
	@SideOnly(Side.CLIENT)
	void execute();
}
