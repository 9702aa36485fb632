/*
 * Gives Mod Menu a factory that builds a Cloth Config screen for the settings. Each entry starts
 * from the value currently in ExampleModClient.CONFIG and writes edits back through its save
 * consumer, and the saving runnable then persists the config through the AutoConfig holder. Values
 * are read when the screen is built, so the client initializer must already have set CONFIG.
 */
package com.mibetor;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class NotEnoughMacrosModMenu implements ModMenuApi
{
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory()
    {
        // A new builder and screen are made on each factory call, so they show the values current
        // at that moment.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_30163("Not Enough Macros"));

            // Persists the config through the holder registered in onInitializeClient.
            builder.setSavingRunnable(() -> AutoConfig.getConfigHolder(NotEnoughMacrosConfig.class).save());

            builder.transparentBackground();

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("general_category"));

            // Text-only header separating the trident entries; it holds no value to save.
            general.addEntry(entryBuilder.startTextDescription(class_2561.method_30163("§lTrident:")).build());

		    // Cycles through Hold, Toggle and No; the default matches the config field's
		    // initializer.
		    general.addEntry(entryBuilder.startEnumSelector(class_2561.method_30163("Enable Trident"), TridentMode.class, ExampleModClient.CONFIG.trident_toggle)
                    .setDefaultValue(TridentMode.Hold)
                    .setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_toggle = newValue)
                    .setTooltip(class_2561.method_30163("Hold: active while key is held down; Toggle: switch on/off with each key press; No: disabled"))
                    .build());

            // Bounds 100 to 1000 and default 150 match the field's BoundedDiscrete range and
            // initializer.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Delay Between Trident Uses"), ExampleModClient.CONFIG.trident_delay_between, 100, 1000)
                    .setDefaultValue(150)
                    .setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_delay_between = newValue)
                    .setTooltip(class_2561.method_30163("Optimal settings: Single-player: 100 ms; Multiplayer with ~120 ping: 150 ms"))
                    .build());

            general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Delay Between Trident Releases"), ExampleModClient.CONFIG.trident_delay_release, 400, 1000)
                    .setDefaultValue(700)
                    .setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_delay_release = newValue)
                    .setTooltip(class_2561.method_30163("Optimal settings: Single-player: 500 ms; Multiplayer with ~120 ping: 700 ms"))
                    .build());

            // The press runs only while getSpeed's integer result is below this value.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Max Speed"), ExampleModClient.CONFIG.trident_max_speed, 100, 1000)
                    .setDefaultValue(500)
                    .setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_max_speed = newValue)
                    .setTooltip(class_2561.method_30163("Max speed at which the trident is used. Speed can be slightly higher than indicated here (keep in mind)"))
                    .build());

            general.addEntry(entryBuilder.startTextDescription(class_2561.method_30163("§lFireworks:")).build());

            general.addEntry(entryBuilder.startEnumSelector(class_2561.method_30163("Enable Fireworks"), FireworkMode.class, ExampleModClient.CONFIG.firework_toggle)
                    .setDefaultValue(FireworkMode.Hold)
                    .setSaveConsumer(newValue -> ExampleModClient.CONFIG.firework_toggle = newValue)
                    .setTooltip(class_2561.method_30163("Hold: active while key is held down; Toggle: switch on/off with each key press; No: disabled"))
                    .build());

            // Base wait for Flight 1 rockets; fireworksUse scales it by 1.35 for Flight 2 and 1.8
            // for Flight 3.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Delay Between Fireworks Uses"), ExampleModClient.CONFIG.firework_delay_between, 500, 10000)
                    .setDefaultValue(1300)
                    .setSaveConsumer(newValue -> ExampleModClient.CONFIG.firework_delay_between = newValue)
                    .setTooltip(class_2561.method_30163("Delay for duration 1 fireworks (for durations 2 and 3, it will be set automatically)"))
                    .build());

            // Builds the finished screen with the given parent.
            return builder.build();
        };
    }
}
