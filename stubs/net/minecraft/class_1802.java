// Stand-in for Minecraft's Items (class_1802): air, trident and firework rocket.
package net.minecraft;

public class class_1802
{
    public static final class_1792 field_8162 = new class_1792();
    public static final class_1792 field_8547 = new class_1792();
    public static final class_1792 field_8639 = new class_1792();
}
