/*
 * User settings that AutoConfig stores under MODID; the ints are millisecond timer delays, except
 * trident_max_speed, which is compared with getSpeed's result.
 */
package com.mibetor;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = ExampleModClient.MODID)
@Environment(EnvType.CLIENT)
public class NotEnoughMacrosConfig implements ConfigData
{
    @ConfigEntry.Gui.Tooltip
    public TridentMode trident_toggle = TridentMode.Hold;

    /**
     * Each BoundedDiscrete range is repeated as a menu slider's bounds, and each initializer as
     * the slider's default, so change both together.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 100, max = 1000)
    public int trident_delay_between = 150;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 400, max = 1000)
    public int trident_delay_release = 700;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 100, max = 1000)
    public int trident_max_speed = 500;

    @ConfigEntry.Gui.Tooltip
    public FireworkMode firework_toggle = FireworkMode.Hold;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 500, max = 10000)
    public int firework_delay_between = 1300;
}
