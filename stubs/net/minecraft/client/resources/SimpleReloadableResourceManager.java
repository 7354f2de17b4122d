// Stand-in for net.minecraft.client.resources.SimpleReloadableResourceManager: reads assets/<domain>/<path> from the class path.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager
{
	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		// Reads only the class path, where Minecraft searches every loaded resource pack.
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		final InputStream stream = SimpleReloadableResourceManager.class.getClassLoader().getResourceAsStream(path);
		if (stream == null)
		{
			throw new FileNotFoundException(path);
		}
		return new IResource()
		{
			public InputStream func_110527_b()
			{
				return stream;
			}
		};
	}
}
