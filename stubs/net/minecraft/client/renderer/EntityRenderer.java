// Stand-in for net.minecraft.client.renderer.EntityRenderer: holds the light map's name; renders nothing.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class EntityRenderer
{
	/** locationLightMap, read by reflection */
	private final ResourceLocation field_110922_T = new ResourceLocation("dynamic/lightMap_1");

	/** enableLightmap: drawing, a no-op here. */
	public void func_78463_b(double partialTicks)
	{
	}

	/** disableLightmap: drawing, a no-op here. */
	public void func_78483_a(double partialTicks)
	{
	}
}
