// Stand-in for Minecraft's ItemStack (class_1799): an item and its NBT compound or null.
package net.minecraft;

public class class_1799
{
    private final class_1792 item;
    private final class_2487 nbt;

    public class_1799(class_1792 item)
    {
        this(item, null);
    }

    public class_1799(class_1792 item, class_2487 nbt)
    {
        this.item = item;
        this.nbt = nbt;
    }

    public class_1792 method_7909()
    {
        return item;
    }

    public class_2487 method_7969()
    {
        return nbt;
    }
}
