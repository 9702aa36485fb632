// Stand-in for Fabric API's ClientTickCallback: fired by the client once a game tick.
package net.fabricmc.fabric.api.event.client;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

@FunctionalInterface
public interface ClientTickCallback
{
    Event<ClientTickCallback> EVENT = new Event<>(listeners -> client ->
    {
        for (ClientTickCallback listener : listeners)
        {
            listener.tick(client);
        }
    });

    void tick(class_310 client);
}
