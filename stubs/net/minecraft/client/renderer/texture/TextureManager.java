// Stand-in for net.minecraft.client.renderer.texture.TextureManager: binding a texture is a no-op.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** bindTexture: nothing is drawn here. */
	public void func_110577_a(ResourceLocation location)
	{
	}
}
