// Stand-in for Cloth Config's built screen: its categories' entries, and the Save button.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigField;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437
{
    public final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable)
    {
        super(title);
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    @SuppressWarnings("unchecked")
    public <T> ConfigField<T> entry(String label)
    {
        // Finds the first entry whose label text matches, throwing if none; Cloth Config's screen
        // has no such method.
        return (ConfigField<T>) categories.stream().flatMap(category -> category.entries.stream())
                .filter(entry -> entry.label.toString().equals(label)).findFirst().orElseThrow();
    }

    public void save()
    {
        categories.forEach(category -> category.entries.forEach(ConfigField::save));
        savingRunnable.run();
    }
}
