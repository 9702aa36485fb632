package com.mibetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MacroTest
{
    /**
     * ROCKET has no NBT compound; the tests expect it to wait like a Flight 1 rocket.
     */
    private static final class_1799 TRIDENT = new class_1799(class_1802.field_8547);
    private static final class_1799 ROCKET = new class_1799(class_1802.field_8639);
    private static class_310 client;
    private static class_304 use;
    private class_746 player;

    @BeforeAll
    static void start() throws Exception
    {
        Files.deleteIfExists(Path.of("config", "notenoughmacros.json"));
        client = Game.start();
        use = client.field_1690.field_1904;
        // With these values a trident holds use for at least 400 ms and presses again 100 ms after
        // release, and a Flight 1 rocket waits 500 ms.
        ExampleModClient.CONFIG.trident_delay_between = 100;
        ExampleModClient.CONFIG.trident_delay_release = 400;
        ExampleModClient.CONFIG.firework_delay_between = 500;
    }

    @BeforeEach
    void freshPlayer()
    {
        client.field_1724 = player = new class_746();
        ExampleModClient.CONFIG.trident_toggle = TridentMode.Hold;
        ExampleModClient.CONFIG.firework_toggle = FireworkMode.Hold;
        ExampleModClient.CONFIG.trident_max_speed = 500;
    }

    @AfterEach
    void letGo() throws InterruptedException
    {
        key(false);
        // Outlasts the longest asserted cycle, 75 + 900 ms for a Flight 3 rocket.
        Thread.sleep(1500);
    }

    private static void key(boolean down)
    {
        class_304.setKeyPressed(GLFW.GLFW_KEY_I, down);
        client.tick();
    }

    private static boolean press()
    {
        key(true);
        // Read right after the tick, so true means the macro pressed use within that very tick.
        boolean used = use.method_1434();
        key(false);
        return used;
    }

    private static long when(boolean state, long millis) throws InterruptedException
    {
        // Polls about every millisecond; a state already held returns at once, so a wait for a
        // press must come after a wait for the release.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(1))
        {
            if (use.method_1434() == state)
            {
                return System.currentTimeMillis();
            }
        }
        return -1;
    }

    private static long waitUse(boolean state) throws InterruptedException
    {
        long time = when(state, 5000);
        assertNotEquals(-1, time, "use key never " + (state ? "pressed" : "released"));
        return time;
    }

    private static void assertCycle(long releasedAfter, long pressedAgainAfter) throws InterruptedException
    {
        long start = System.currentTimeMillis();
        key(true);
        assertTrue(use.method_1434());
        // Both bounds count from the key press, so pressedAgainAfter is the hold plus the gap, for
        // example 400 + 100 ms for the trident.
        assertTrue(waitUse(false) - start >= releasedAfter);
        assertTrue(waitUse(true) - start >= pressedAgainAfter);
    }

    private static class_1799 rocket(int flight)
    {
        return new class_1799(class_1802.field_8639, new class_2487().put("Fireworks", new class_2487().putInt("Flight", flight)));
    }

    @Test
    void tridentHoldPressesInCyclesWhileKeyHeld() throws InterruptedException
    {
        player.mainHand = TRIDENT;
        player.touchingWaterOrRain = true;
        assertCycle(400, 400 + 100);

        key(false);
        waitUse(false);
        // Once the key is up the cycle ends: one release, then no press for a full second.
        assertEquals(-1, when(true, 1000));
    }

    @Test
    void fireworkHoldWaitsByFlight3() throws InterruptedException
    {
        player.mainHand = rocket(3);
        player.fallFlying = true;
        assertCycle(75, 75 + 900);
    }

    @Test
    void fireworkWithoutCompoundIsFlight1AndFlight2Scales() throws InterruptedException
    {
        player.mainHand = ROCKET;
        player.fallFlying = true;
        long start = System.currentTimeMillis();
        key(true);
        waitUse(false);
        // Swapped after the first release; the next press must come no sooner than 75 + 500 ms,
        // and the one after it, following the Flight 2 rocket, no sooner than 75 + 500 + 75 + 675
        // = 1325 ms.
        player.mainHand = rocket(2);
        assertTrue(waitUse(true) - start >= 75 + 500);
        waitUse(false);
        assertTrue(waitUse(true) - start >= 75 + 500 + 75 + 675);
    }

    @Test
    void toggleCyclesWithKeyUpUntilNextPress() throws InterruptedException
    {
        ExampleModClient.CONFIG.trident_toggle = TridentMode.Toggle;
        ExampleModClient.CONFIG.firework_toggle = FireworkMode.Toggle;
        player.touchingWaterOrRain = true;
        player.fallFlying = true;
        for (class_1799 stack : List.of(TRIDENT, ROCKET))
        {
            player.mainHand = stack;
            assertTrue(press());
            waitUse(false);
            waitUse(true);
            press();
            waitUse(false);
            // 1100 ms exceeds a trident cycle (400 + 100) and a Flight 1 rocket cycle (75 + 500),
            // so a cycle that kept running after the second tap would press use within it.
            assertEquals(-1, when(true, 1100));
        }
    }

    @Test
    void noPressWithoutEveryCondition()
    {
        // Each block takes away one condition: mode No, an item that is neither TRIDENT nor
        // ROCKET, neither water nor fall flying, and finally no player at all.
        player.touchingWaterOrRain = true;
        player.fallFlying = true;
        ExampleModClient.CONFIG.trident_toggle = TridentMode.No;
        ExampleModClient.CONFIG.firework_toggle = FireworkMode.No;
        player.mainHand = TRIDENT;
        assertFalse(press());
        player.mainHand = ROCKET;
        assertFalse(press());

        ExampleModClient.CONFIG.trident_toggle = TridentMode.Hold;
        ExampleModClient.CONFIG.firework_toggle = FireworkMode.Hold;
        player.mainHand = new class_1799(class_1802.field_8162);
        assertFalse(press());

        player.touchingWaterOrRain = false;
        player.fallFlying = false;
        player.mainHand = TRIDENT;
        assertFalse(press());
        player.mainHand = ROCKET;
        assertFalse(press());

        player.touchingWaterOrRain = true;
        player.mainHand = TRIDENT;
        client.field_1724 = null;
        assertFalse(press());
    }

    @Test
    void noTridentPressAtMaxSpeed()
    {
        player.mainHand = TRIDENT;
        player.touchingWaterOrRain = true;
        player.pos = new class_243(0.5, 0, 0);
        // Pins getSpeed at 9 for this position, then sets the limit to exactly 9, so a speed equal
        // to the maximum already blocks the trident.
        assertEquals(9, new ExampleModClient().getSpeed(client));
        ExampleModClient.CONFIG.trident_max_speed = 9;
        assertFalse(press());
    }
}
