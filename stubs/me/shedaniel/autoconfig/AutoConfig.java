// Stand-in for AutoConfig: registers config classes and keeps their holders.
package me.shedaniel.autoconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig
{
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new ConcurrentHashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory)
    {
        ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
        // Registering the same class again replaces its holder here; AutoConfig throws instead.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass)
    {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null)
        {
            throw new RuntimeException("Config '" + configClass + "' has not been registered");
        }
        return holder;
    }
}
