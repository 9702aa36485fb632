/*
 * Drives the config screen as a player would: sets two entries by their labels, presses Save, then
 * checks that the live config, the JSON file and a newly opened screen all hold the new values. A
 * second screen, from ConfigurableBossBarsModMenu, is then saved, and its firework delay must
 * reach the same file.
 */
package com.mibetor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import host.Game;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import org.junit.jupiter.api.Test;

class ConfigScreenTest
{
    @Test
    void saveSetsLiveConfigAndWritesFile() throws Exception
    {
        Path file = Path.of("config", "notenoughmacros.json");
        // Removing the file first means the file read back below can only hold what this test
        // saved.
        Files.deleteIfExists(file);
        Game.start();

        ClothConfigScreen screen = Game.openConfigScreen();
        screen.<Integer>entry("Max Speed").value = 300;
        screen.<FireworkMode>entry("Enable Fireworks").value = FireworkMode.Toggle;
        screen.save();

        assertEquals(300, ExampleModClient.CONFIG.trident_max_speed);
        assertEquals(FireworkMode.Toggle, ExampleModClient.CONFIG.firework_toggle);
        NotEnoughMacrosConfig saved = new Gson().fromJson(Files.readString(file), NotEnoughMacrosConfig.class);
        assertEquals(300, saved.trident_max_speed);
        assertEquals(FireworkMode.Toggle, saved.firework_toggle);
        // A freshly built screen showing 300 shows that entries are seeded from the saved config,
        // not kept by the old screen.
        assertEquals(300, Game.openConfigScreen().<Integer>entry("Max Speed").value);

        ClothConfigScreen bossBarsScreen = (ClothConfigScreen) new ConfigurableBossBarsModMenu().getModConfigScreenFactory().create(null);
        bossBarsScreen.<Integer>entry("Delay Between Fireworks Uses").value = 2000;
        bossBarsScreen.save();
        assertEquals(2000, new Gson().fromJson(Files.readString(file), NotEnoughMacrosConfig.class).firework_delay_between);
    }
}
