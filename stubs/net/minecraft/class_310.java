// Stand-in for Minecraft's MinecraftClient (class_310): the player, the options and the tick.
package net.minecraft;

import net.fabricmc.fabric.api.event.client.ClientTickCallback;

public class class_310
{
    public volatile class_746 field_1724;
    public final class_315 field_1690 = new class_315();

    public void tick()
    {
        ClientTickCallback.EVENT.invoker().tick(this);
    }
}
