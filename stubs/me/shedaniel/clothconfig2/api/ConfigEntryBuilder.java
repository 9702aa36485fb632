// Stand-in for Cloth Config's ConfigEntryBuilder: text descriptions, enum selectors and int sliders.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder
{
    public ConfigField<Void> startTextDescription(class_2561 text)
    {
        return new ConfigField<>(text, null);
    }

    public <E extends Enum<?>> ConfigField<E> startEnumSelector(class_2561 label, Class<E> type, E value)
    {
        return new ConfigField<>(label, value);
    }

    public ConfigField<Integer> startIntSlider(class_2561 label, int value, int min, int max)
    {
        // min and max are ignored here; Cloth Config's slider clamps to them.
        return new ConfigField<>(label, value);
    }
}
