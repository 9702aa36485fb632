/*
 * Logs a greeting through the shared logger when the mod's common initializer runs.
 */
package com.mibetor;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("not-enough-macros");
    
    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
