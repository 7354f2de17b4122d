// Stand-in for net.minecraft.world.WorldSavedData: named data a mod keeps with a world.
package net.minecraft.world;

public abstract class WorldSavedData
{
}
