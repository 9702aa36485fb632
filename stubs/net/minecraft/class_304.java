// Stand-in for Minecraft's KeyBinding (class_304); the static list is the game's key bindings,
// which the keyboard handler's setKeyPressed reaches.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_304
{
    private static final List<class_304> BINDINGS = new CopyOnWriteArrayList<>();
    private final String translationKey;
    private final int code;
    private volatile boolean pressed;

    public class_304(String translationKey, int code)
    {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1434()
    {
        return pressed;
    }

    public void method_23481(boolean pressed)
    {
        this.pressed = pressed;
    }

    public static boolean addBinding(class_304 binding)
    {
        return !BINDINGS.contains(binding) && BINDINGS.add(binding);
    }

    public static void setKeyPressed(int code, boolean pressed)
    {
        // Every binding on the code is set here; Minecraft maps each key to a single binding.
        for (class_304 binding : BINDINGS)
        {
            if (binding.code == code)
            {
                binding.method_23481(pressed);
            }
        }
    }
}
