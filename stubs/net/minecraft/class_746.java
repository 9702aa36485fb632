// Stand-in for Minecraft's ClientPlayerEntity (class_746): the host sets its state.
package net.minecraft;

public class class_746
{
    public volatile class_1799 mainHand = new class_1799(class_1802.field_8162);
    public volatile boolean touchingWaterOrRain;
    public volatile boolean fallFlying;
    public volatile class_243 pos = new class_243(0, 0, 0);
    public double field_6014;
    public double field_5969;

    /**
     * Returns a field the host sets, while the game reads the player's inventory.
     */
    public class_1799 method_6047()
    {
        return mainHand;
    }

    public boolean method_5637()
    {
        return touchingWaterOrRain;
    }

    public boolean method_6128()
    {
        return fallFlying;
    }

    public class_243 method_19538()
    {
        return pos;
    }
}
