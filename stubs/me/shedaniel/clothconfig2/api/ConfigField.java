// Stand-in for Cloth Config's field builders and the entries they build, in one class: a label,
// the current value that a player changes, a default, a tooltip and a save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigField<T>
{
    public final class_2561 label;
    public T value;
    public T defaultValue;
    public class_2561 tooltip;
    private Consumer<T> saveConsumer = value -> {};

    ConfigField(class_2561 label, T value)
    {
        this.label = label;
        this.value = value;
    }

    public ConfigField<T> setDefaultValue(T defaultValue)
    {
        this.defaultValue = defaultValue;
        return this;
    }

    public ConfigField<T> setSaveConsumer(Consumer<T> saveConsumer)
    {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigField<T> setTooltip(class_2561 tooltip)
    {
        this.tooltip = tooltip;
        return this;
    }

    public ConfigField<T> build()
    {
        // Returns the builder itself, so screen edits reach it; Cloth Config builds a separate
        // entry.
        return this;
    }

    public void save()
    {
        saveConsumer.accept(value);
    }
}
