/*
 * Creates the MC3 key bindings with their default keys and registers each with ClientRegistry so
 * they appear under the "key.categories.mc3" category.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindingsMetroid {

    /**
     * Every binding stays null until init runs, so KeyBindingHandlerMetroid must not poll them
     * before that.
     */
    public static KeyBinding hypermode;
    public static KeyBinding visorhud;
    public static KeyBinding missile;
    public static KeyBinding logBook;
    public static KeyBinding morphball;
    public static KeyBinding visorswitch;
    public static KeyBinding lockon;

    /**
     * Defaults are R, X, F, B, Z, C and V in field order; each binding is registered right after
     * it is created.
     */
    public static void init() {
        hypermode = new KeyBinding("key.mc3.hypermode", Keyboard.KEY_R, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(hypermode);
        visorhud = new KeyBinding("key.mc3.visorhud", Keyboard.KEY_X, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(visorhud);
        missile = new KeyBinding("key.mc3.missile", Keyboard.KEY_F, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(missile);
        logBook = new KeyBinding("key.mc3.logbook", Keyboard.KEY_B, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(logBook);
        morphball = new KeyBinding("key.mc3.morphball", Keyboard.KEY_Z, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(morphball);
        visorswitch = new KeyBinding("key.mc3.visorswitch", Keyboard.KEY_C, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(visorswitch);
        lockon = new KeyBinding("key.mc3.lockon", Keyboard.KEY_V, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(lockon);
    }
}
