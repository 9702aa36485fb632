// Stand-in for Minecraft's GameOptions (class_315): only the use key, on the right mouse button.
package net.minecraft;

public class class_315
{
    public final class_304 field_1904 = new class_304("key.use", 1);

    public class_315()
    {
        class_304.addBinding(field_1904);
    }
}
