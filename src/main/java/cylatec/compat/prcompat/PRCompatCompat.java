/*
 * Returns the molten redstone fluid defined by the imported PluginTConstruct, logging an info line
 * under this class's named logger each time it is fetched.
 */
package cylatec.compat.prcompat;

import mrtjp.projectred.compatibility.tconstruct.PluginTConstruct;

import net.minecraftforge.fluids.Fluid;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PRCompatCompat {
    public static Logger logger = LogManager.getLogger("MC3 ProjRed|Compatibility Compat");

    public static Fluid getLiquidRedstone(){
        logger.info("getting ProjRed|Compatibility liquid redstone");
        return PluginTConstruct.moltenRedstoneFluid();
    }
}
