// Stand-in for net.minecraft.world.WorldProviderSurface: the overworld.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
	@Override
	public String func_80007_l()
	{
		return "Overworld";
	}
}
