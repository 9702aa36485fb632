// Stand-in for Fabric API's FabricKeyBinding: a mod's key binding, made by its Builder.
package net.fabricmc.fabric.api.client.keybinding;

import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class FabricKeyBinding extends class_304
{
    protected FabricKeyBinding(class_2960 id, class_3675.class_307 type, int code, String category)
    {
        // type and category are dropped here; the real binding keeps both.
        super("key." + id.namespace + "." + id.path, code);
    }

    public static class Builder
    {
        private final FabricKeyBinding binding;

        private Builder(FabricKeyBinding binding)
        {
            this.binding = binding;
        }

        public static Builder create(class_2960 id, class_3675.class_307 type, int code, String category)
        {
            return new Builder(new FabricKeyBinding(id, type, code, category));
        }

        public FabricKeyBinding build()
        {
            return binding;
        }
    }
}
