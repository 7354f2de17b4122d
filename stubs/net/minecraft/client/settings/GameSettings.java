// Stand-in for net.minecraft.client.settings.GameSettings: the client's options and key bindings.
package net.minecraft.client.settings;

import java.util.Arrays;

import org.lwjgl.input.Keyboard;

public class GameSettings
{
	/**
	 * Only six bindings exist here; the game also binds movement, drop, chat and more.
	 */
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
	public KeyBinding field_151444_V = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL, "key.categories.movement");
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
	/** keyBindings: every binding, the mods' ones appended by ClientRegistry. */
	public KeyBinding[] field_74324_K = new KeyBinding[] {this.field_74312_F, this.field_74313_G, this.field_74314_A, this.field_74311_E, this.field_151444_V, this.field_151445_Q};
	/** hideGUI: stays true in this host, so no overlay is drawn. */
	public boolean field_74319_N = true;
	/** language */
	public String field_74363_ab = "en_US";

	/** Host: appends a binding to the list (what ClientRegistry.registerKeyBinding does). */
	public void addBinding(KeyBinding binding)
	{
		this.field_74324_K = Arrays.copyOf(this.field_74324_K, this.field_74324_K.length + 1);
		this.field_74324_K[this.field_74324_K.length - 1] = binding;
	}
}
