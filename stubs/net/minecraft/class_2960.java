// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

public class class_2960
{
    public final String namespace;
    public final String path;

    public class_2960(String namespace, String path)
    {
        // Accepts any strings; Minecraft rejects invalid characters.
        this.namespace = namespace;
        this.path = path;
    }
}
