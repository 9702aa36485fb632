/*
 * Polls an action key every client tick and, when the held item and a player check match and that
 * item's mode is not No, starts a timed cycle: hold a key binding down, release it, wait, and
 * repeat. The tick callback reacts to press edges and flips the toggle flags, then calls
 * handleShooting or fireworksUse. Those schedule java.util.Timer tasks that release the binding,
 * wait a configured gap, reopen canShoot and call themselves again while the key is held or the
 * toggle is on. Tick thread and timer thread share the volatile flags.
 */
package com.mibetor;

import java.util.Timer;
import java.util.TimerTask;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer
{
    /**
     * Set in onInitializeClient; the tick callback, the timer tasks and the menu screen all read
     * it, so that must run first.
     */
    public static NotEnoughMacrosConfig CONFIG;
    public static final String MODID = "notenoughmacros";
    private static FabricKeyBinding actionKey;
    /**
     * Shared by both cycles: cleared when a press starts and set again only by a delay task, so
     * while a cycle is pending a call to either method does nothing.
     */
    private volatile boolean canShoot = true;
    /**
     * One background thread; every task below runs on it, not on the client thread.
     */
    private Timer timer = new Timer();
    /**
     * The latest task of each kind is kept so a new one can cancel the pending earlier one before
     * replacing it.
     */
    private TimerTask delayTrident;
    private TimerTask releaseTrident;
    private TimerTask delayFireworks;
    private TimerTask releaseFireworks;
    private volatile boolean isToggled = false;
    /**
     * Previous tick's key state, so the callback reacts only on the press edge.
     */
    private boolean wasPressed = false;
    private volatile boolean tridentToggled = false;
    private boolean tridentWasPressed = false;

    @Override
    public void onInitializeClient()
    {
        // Must come before getConfigHolder, which needs the registration.
        AutoConfig.register(NotEnoughMacrosConfig.class, GsonConfigSerializer::new);

        CONFIG = AutoConfig.getConfigHolder(NotEnoughMacrosConfig.class).getConfig();

        actionKey = FabricKeyBinding.Builder.create(
                        new class_2960("nec", "action_key"),
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_I,
                        "key.mibetor.nec"
                )
                .build();

        KeyBindingRegistry.INSTANCE.register(actionKey);

        // Without a player nothing runs, and the previous-press flags are not updated either.
        ClientTickCallback.EVENT.register(client -> {
            if (client.field_1724 != null)
            {
                boolean isPressed = actionKey.method_1434();

                // Acts only on the up-to-down edge, with the trident item held, trident mode not
                // No and the method_5637 check passing.
                if (isPressed && !tridentWasPressed && client.field_1724.method_6047().method_7909() == class_1802.field_8547 && ExampleModClient.CONFIG.trident_toggle != TridentMode.No && client.field_1724.method_5637())  // Trident
                {
                    // In Toggle mode the first press arms the toggle and starts a cycle, and the
                    // second only disarms it so the cycle stops at its next delay check; in Hold
                    // mode the toggle is cleared and the cycle continues only while the key is
                    // down.
                    if (!tridentToggled && ExampleModClient.CONFIG.trident_toggle == TridentMode.Toggle)
                    {
                        tridentToggled = true;
                        handleShooting(client);
                    }
                    else if (tridentToggled && ExampleModClient.CONFIG.trident_toggle == TridentMode.Toggle)
                    {
                        tridentToggled = false;
                    }
                    else
                    {
                        tridentToggled = false;
                        handleShooting(client);
                    }
                }

                // Same edge and mode logic for the firework item and the method_6128 check; since
                // canShoot is shared, a press here during a pending trident cycle is ignored.
                if (isPressed && !wasPressed && client.field_1724.method_6047().method_7909() == class_1802.field_8639 && ExampleModClient.CONFIG.firework_toggle != FireworkMode.No && client.field_1724.method_6128())  // Firework
                {
                    if (!isToggled && ExampleModClient.CONFIG.firework_toggle == FireworkMode.Toggle)
                    {
                        isToggled = true;
                        fireworksUse(client);
                    }
                    else if (isToggled && ExampleModClient.CONFIG.firework_toggle == FireworkMode.Toggle)
                    {
                        isToggled = false;
                    }
                    else
                    {
                        isToggled = false;
                        fireworksUse(client);
                    }
                }

                tridentWasPressed = isPressed;
                wasPressed = isPressed;
            }
        });
    }

    /**
     * Synchronized because both the tick thread and timer tasks call it. Below trident_max_speed
     * it holds the binding for trident_delay_release ms, then waits trident_delay_between ms
     * before repeating; with defaults a cycle takes 700 + 150 = 850 ms. At or above the limit it
     * skips the press and only schedules the delay check.
     */
    private synchronized void handleShooting(class_310 client) {
        if (canShoot)
        {
            int speed = getSpeed(client);

            if (speed < ExampleModClient.CONFIG.trident_max_speed)
            {
                canShoot = false;
                client.field_1690.field_1904.method_23481(true);

                // Stops an earlier pending release from firing during this press.
                if (releaseTrident != null)
                {
                    releaseTrident.cancel();
                }

                releaseTrident = new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        client.field_1690.field_1904.method_23481(false);

                        if (delayTrident != null)
                        {
                            delayTrident.cancel();
                        }

                        delayTrident = new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                // Reopened before the checks so the recursive call passes its
                                // canShoot gate.
                                canShoot = true;

                                // Held key continues a Hold cycle, otherwise an armed toggle does;
                                // item, mode and player are checked again since they may have
                                // changed during the wait.
                                if (client.field_1724 != null && actionKey.method_1434() && client.field_1724.method_6047().method_7909() == class_1802.field_8547 && ExampleModClient.CONFIG.trident_toggle != TridentMode.No && client.field_1724.method_5637())  // Trident
                                {
                                    handleShooting(client);
                                }
                                else if (client.field_1724 != null && tridentToggled && client.field_1724.method_6047().method_7909() == class_1802.field_8547 && ExampleModClient.CONFIG.trident_toggle != TridentMode.No && client.field_1724.method_5637())  // Trident
                                {
                                    handleShooting(client);
                                }
                            }
                        };

                        timer.schedule(delayTrident, ExampleModClient.CONFIG.trident_delay_between);
                    }
                };

                timer.schedule(releaseTrident, ExampleModClient.CONFIG.trident_delay_release);
            }
            else
            {
                // Too fast: no press, and the speed check repeats after trident_delay_between ms
                // while the key or toggle conditions still hold.
                delayTrident = new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        canShoot = true;

                        if (client.field_1724 != null && actionKey.method_1434() && client.field_1724.method_6047().method_7909() == class_1802.field_8547 && ExampleModClient.CONFIG.trident_toggle != TridentMode.No && client.field_1724.method_5637())  // Trident
                        {
                            handleShooting(client);
                        }
                        else if (client.field_1724 != null && tridentToggled && client.field_1724.method_6047().method_7909() == class_1802.field_8547 && ExampleModClient.CONFIG.trident_toggle != TridentMode.No && client.field_1724.method_5637())  // Trident
                        {
                            handleShooting(client);
                        }
                    }
                };

                timer.schedule(delayTrident, ExampleModClient.CONFIG.trident_delay_between);
            }
        }
    }

    /**
     * Same press, release, wait and repeat cycle as handleShooting but with no speed limit; the
     * release comes after a fixed 75 ms and the wait depends on the held rocket's Flight value.
     */
    private synchronized void fireworksUse(class_310 client) {
        if (canShoot)
        {
            // No null check on the player here; both callers check it first.
            class_1799 heldItem = client.field_1724.method_6047();
            class_2487 tag = heldItem.method_7969();
            // Stays 1 when the stack has no tag or no Fireworks compound, which gives the base
            // delay.
            int flight = 1;

            if (tag != null && tag.method_10545("Fireworks"))
            {
                class_2487 fireworksTag = tag.method_10562("Fireworks");
                flight = fireworksTag.method_10550("Flight");
            }

            canShoot = false;
            client.field_1690.field_1904.method_23481(true);

            if (releaseFireworks != null)
            {
                releaseFireworks.cancel();
            }

            int finalFlight = flight;

            releaseFireworks = new TimerTask()
            {
                @Override
                public void run()
                {
                    client.field_1690.field_1904.method_23481(false);

                    if (delayFireworks != null)
                    {
                        delayFireworks.cancel();
                    }

                    delayFireworks = new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            canShoot = true;

                            if (client.field_1724 != null && actionKey.method_1434() && client.field_1724.method_6047().method_7909() == class_1802.field_8639 && ExampleModClient.CONFIG.firework_toggle != FireworkMode.No && client.field_1724.method_6128())  // Firework
                            {
                                fireworksUse(client);
                            }
                            else if (client.field_1724 != null && isToggled && client.field_1724.method_6047().method_7909() == class_1802.field_8639 && ExampleModClient.CONFIG.firework_toggle != FireworkMode.No && client.field_1724.method_6128())  // Firework
                            {
                                fireworksUse(client);
                            }
                        }
                    };

                    long delay;

                    // Flight 2 scales the delay by 1.35 and Flight 3 by 1.8, truncated: with the
                    // default 1300 ms that is 1755 and 2340 ms; any other value uses the setting
                    // unchanged.
                    if (finalFlight == 2)
                    {
                        delay = (long) (ExampleModClient.CONFIG.firework_delay_between * 1.35);
                    }
                    else if (finalFlight == 3)
                    {
                        delay = (long) (ExampleModClient.CONFIG.firework_delay_between * 1.8);
                    }
                    else
                    {
                        delay = ExampleModClient.CONFIG.firework_delay_between;
                    }

                    timer.schedule(delayFireworks, delay);
                }
            };
            timer.schedule(releaseFireworks, 75);
        }
    }

    /**
     * Horizontal distance between the current position and the field_6014/field_5969 values,
     * divided by 0.05 and truncated; Y is ignored. Example: 3 on X and 4 on Z give a distance of 5
     * and a result of 100.
     */
    public int getSpeed(class_310 client) {
        class_243 playerPosVec = client.field_1724.method_19538();

        double travelledX = playerPosVec.field_1352 - client.field_1724.field_6014;
        double travelledZ = playerPosVec.field_1350 - client.field_1724.field_5969;
        double currentSpeed = class_3532.method_15355((float) (travelledX * travelledX + travelledZ * travelledZ));

        return (int) (currentSpeed / 0.05F);
    }
}
