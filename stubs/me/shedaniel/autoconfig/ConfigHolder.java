// Stand-in for AutoConfig's ConfigHolder: the one live instance of a config and its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData>
{
    private final ConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(ConfigSerializer<T> serializer)
    {
        this.serializer = serializer;
        config = serializer.deserialize();
        save();
    }

    public T getConfig()
    {
        return config;
    }

    public void save()
    {
        serializer.serialize(config);
    }
}
