// Stand-in for net.minecraft.client.resources.IResourceManager: finds resource files.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager
{
	/** getResource: the file, or an IOException when there is none. */
	IResource func_110536_a(ResourceLocation location) throws IOException;
}
