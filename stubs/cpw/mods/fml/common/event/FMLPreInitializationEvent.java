// Stand-in for cpw.mods.fml.common.event.FMLPreInitializationEvent: first lifecycle step, with the config folder.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLEvent
{
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId)
	{
		this.configDir = configDir;
		this.modId = modId;
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}

	public Logger getModLog()
	{
		return LogManager.getLogger(modId);
	}
}
