// Stand-in for the host: Fabric Loader starting the entrypoints of fabric.mod.json, the game
// ticking its client and pressing keys, and ModMenu opening the config screen. main is the start.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigField;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class Game
{
    public static List<Object> entrypoints(String key) throws Exception
    {
        List<Object> entrypoints = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
        {
            // Only plain class-name strings are read, and a key absent from entrypoints fails with
            // a NullPointerException; Fabric Loader also takes object entries with an adapter, and
            // runs none for a missing key.
            JsonElement names = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").get(key);
            for (JsonElement name : names.getAsJsonArray())
            {
                entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    public static class_310 start() throws Exception
    {
        for (Object entrypoint : entrypoints("main"))
        {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints("client"))
        {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        return client;
    }

    public static ClothConfigScreen openConfigScreen() throws Exception
    {
        // Only the first modmenu entrypoint is used, and its screen gets a null parent, where
        // ModMenu passes the screen it is opened from.
        return (ClothConfigScreen) ((ModMenuApi) entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
    }

    private static void play(class_310 client, String step, long holdMillis, long totalMillis) throws InterruptedException
    {
        System.out.println(step);
        class_304 useKey = client.field_1690.field_1904;
        boolean used = false;
        long begin = System.currentTimeMillis();
        class_304.setKeyPressed(GLFW.GLFW_KEY_I, true);
        for (long now = begin, nextTick = begin; now - begin < totalMillis; now = System.currentTimeMillis())
        {
            if (now - begin >= holdMillis)
            {
                class_304.setKeyPressed(GLFW.GLFW_KEY_I, false);
            }
            if (now >= nextTick)
            {
                client.tick();
                nextTick += 50;
            }
            if (useKey.method_1434() != used)
            {
                used = !used;
                System.out.println("  " + (now - begin) + " ms: use key " + (used ? "pressed" : "released"));
            }
            Thread.sleep(1);
        }
    }

    public static void main(String[] args) throws Exception
    {
        class_310 client = start();
        class_746 player = client.field_1724;

        player.mainHand = new class_1799(class_1802.field_8547);
        player.touchingWaterOrRain = true;
        play(client, "Trident in water, action key held 2 s:", 2000, 3000);

        player.mainHand = new class_1799(class_1802.field_8639, new class_2487().put("Fireworks", new class_2487().putInt("Flight", 2)));
        player.touchingWaterOrRain = false;
        player.fallFlying = true;
        play(client, "Firework rocket (Flight 2) while fall-flying, action key held 4 s:", 4000, 5000);

        ClothConfigScreen screen = openConfigScreen();
        System.out.println("Config screen: " + screen.title);
        for (ConfigCategory category : screen.categories)
        {
            for (ConfigField<?> entry : category.entries)
            {
                System.out.println("  " + entry.label + (entry.value == null ? "" : " = " + entry.value));
            }
        }
        ConfigField<Integer> maxSpeed = screen.entry("Max Speed");
        maxSpeed.value = maxSpeed.value == 400 ? 500 : 400;
        System.out.println("Max Speed set to " + maxSpeed.value + ", Save pressed");
        screen.save();
        System.out.println(Files.readString(Path.of("config", "notenoughmacros.json")));
        System.exit(0);
    }
}
