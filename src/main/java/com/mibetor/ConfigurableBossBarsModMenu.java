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
public class ConfigurableBossBarsModMenu implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// A fresh screen is built on every open, so each entry starts from the current
		// ExampleModClient.CONFIG values.
		return parent -> {
			ConfigBuilder builder = ConfigBuilder.create()
					.setParentScreen(parent)
					.setTitle(class_2561.method_30163("Not Enough Macros"));

			// Save consumers only assign fields on ExampleModClient.CONFIG; this runnable is what
			// writes the config holder out.
			builder.setSavingRunnable(() -> {
				AutoConfig.getConfigHolder(NotEnoughMacrosConfig.class).save();
			});

			builder.transparentBackground();
			ConfigEntryBuilder entryBuilder = builder.entryBuilder();

			ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("general_category"));



			// Description entries act as section headings; the §l prefix is Minecraft's bold
			// formatting code.
			general.addEntry(entryBuilder.startTextDescription(class_2561.method_30163("§lTrident:")).build());
			general.addEntry(entryBuilder.startEnumSelector(class_2561.method_30163("Enable Trident"),
					TridentMode.class, ExampleModClient.CONFIG.trident_toggle)
					.setDefaultValue(TridentMode.Hold)
					.setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_toggle = newValue)
					.build());
			// Range 100 to 1000 and default 150 must match the BoundedDiscrete bounds and
			// initializer in ConfigurableBossBarsConfig.
			general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Delay Between Trident Uses"),
							ExampleModClient.CONFIG.trident_delay_between
							, 100, 1000).setDefaultValue(150)
					.setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_delay_between = newValue)
					.build());
			general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Delay Between Trident Releases"),
							ExampleModClient.CONFIG.trident_delay_release
							, 400, 1000).setDefaultValue(700)
					.setSaveConsumer(newValue -> ExampleModClient.CONFIG.trident_delay_release = newValue)
					.build());
			general.addEntry(entryBuilder.startTextDescription(class_2561.method_30163("§lFireworks:")).build());
			general.addEntry(entryBuilder.startEnumSelector(class_2561.method_30163("Enable Fireworks"),
							FireworkMode.class, ExampleModClient.CONFIG.firework_toggle)
					.setDefaultValue(FireworkMode.Hold)
					.setSaveConsumer(newValue -> ExampleModClient.CONFIG.firework_toggle = newValue)
					.build());
			// Range 500 to 10000 and default 1300 mirror the config field.
			general.addEntry(entryBuilder.startIntSlider(class_2561.method_30163("Delay Between Fireworks Uses"),
							ExampleModClient.CONFIG.firework_delay_between
							, 500, 10000).setDefaultValue(1300)
					.setSaveConsumer(newValue -> ExampleModClient.CONFIG.firework_delay_between = newValue)
					.build());

			return builder.build();
		};
	}
}
