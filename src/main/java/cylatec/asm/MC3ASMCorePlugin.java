package cylatec.asm;

import java.util.Map;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's core plugin: names the class transformers that patch the game as it loads.
 */
public class MC3ASMCorePlugin implements IFMLLoadingPlugin
{
	/** The transformers' log, ready before any of them runs. */
	public static Logger logger = LogManager.getLogger("MC3 ASM");

	@Override
	public String[] getASMTransformerClass()
	{
		// Both transformers are registered, the common one listed first.
		return new String[] {MC3ASMCommon.class.getName(), MC3ASMClient.class.getName()};
	}

	@Override
	public String getModContainerClass()
	{
		// No mod container, setup class or access transformer is supplied.
		return null;
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
