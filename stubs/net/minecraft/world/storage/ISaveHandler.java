// Stand-in for net.minecraft.world.storage.ISaveHandler: where a world is saved (nothing is saved here).
package net.minecraft.world.storage;

public interface ISaveHandler
{
	/** The saved world info, or null for a new world. */
	WorldInfo func_75757_d();
}
