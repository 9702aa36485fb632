// Stand-in for AutoConfig's ConfigEntry annotations; nothing reads them, as the mod builds its
// screen by hand.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry
{
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BoundedDiscrete
    {
        long min() default 0;

        long max();
    }

    public static class Gui
    {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tooltip
        {
        }
    }
}
