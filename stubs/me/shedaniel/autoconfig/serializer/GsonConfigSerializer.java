// Stand-in for AutoConfig's GsonConfigSerializer: config/<name>.json under the game directory,
// through Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T>
{
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path file;

    public GsonConfigSerializer(Config definition, Class<T> configClass)
    {
        this.configClass = configClass;
        // Resolved against the working directory here, where AutoConfig uses Fabric Loader's
        // config directory.
        file = Path.of("config", definition.name() + ".json");
    }

    @Override
    public void serialize(T config)
    {
        try
        {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(config));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public T deserialize()
    {
        try
        {
            if (Files.exists(file))
            {
                return gson.fromJson(Files.readString(file), configClass);
            }
            return configClass.getDeclaredConstructor().newInstance();
        }
        catch (IOException | ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
