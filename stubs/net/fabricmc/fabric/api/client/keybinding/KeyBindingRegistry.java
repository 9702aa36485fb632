// Stand-in for Fabric API's KeyBindingRegistry: adds a mod's binding to the game's key bindings.
package net.fabricmc.fabric.api.client.keybinding;

import net.minecraft.class_304;

public final class KeyBindingRegistry
{
    public static final KeyBindingRegistry INSTANCE = new KeyBindingRegistry();

    public boolean register(FabricKeyBinding binding)
    {
        return class_304.addBinding(binding);
    }
}
