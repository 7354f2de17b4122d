// Stand-in for net.minecraft.client.resources.IResource: a resource file.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource
{
	/** getInputStream */
	InputStream func_110527_b();
}
