// Stand-in for tconstruct.library.client.TConstructClientRegistry: how each tool material is drawn.
package tconstruct.library.client;

import java.util.HashMap;
import java.util.Map;

public class TConstructClientRegistry
{
	/** Texture domain and name ("domain:name") by material id. */
	public static final Map<Integer, String> renderMappings = new HashMap<Integer, String>();

	/** The material's tool textures are found under domain and renderName; useDefaultFolder only picks a folder, and nothing is drawn here. */
	public static void addMaterialRenderMapping(int materialID, String domain, String renderName, boolean useDefaultFolder)
	{
		renderMappings.put(materialID, domain + ":" + renderName);
	}
}
