// Stand-in for Minecraft's NbtCompound (class_2487): ints and compounds under string keys.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487
{
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key)
    {
        return values.containsKey(key);
    }

    public class_2487 method_10562(String key)
    {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int method_10550(String key)
    {
        // Only Integer values count here; Minecraft's getInt reads any number tag.
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public class_2487 put(String key, class_2487 compound)
    {
        values.put(key, compound);
        return this;
    }

    public class_2487 putInt(String key, int value)
    {
        values.put(key, value);
        return this;
    }
}
