// Stand-in for cpw.mods.fml.client.registry.ClientRegistry: adds a mod's key bindings to the game settings.
package cpw.mods.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
	public static void registerKeyBinding(KeyBinding key)
	{
		Minecraft.func_71410_x().field_71474_y.addBinding(key);
	}
}
