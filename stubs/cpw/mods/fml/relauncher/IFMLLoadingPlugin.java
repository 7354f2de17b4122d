// Stand-in for cpw.mods.fml.relauncher.IFMLLoadingPlugin: a coremod naming its class transformers.
package cpw.mods.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin
{
	/** Class names of the transformers the launcher registers before any game class loads. */
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();
}
