// Stand-in for net.minecraft.world.WorldType: the kind of terrain of a world.
package net.minecraft.world;

public class WorldType
{
	public static final WorldType field_77138_c = new WorldType();
}
