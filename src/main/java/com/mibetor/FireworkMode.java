/*
 * Firework key modes: repeat while held, toggle per press, or disabled.
 */
package com.mibetor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum FireworkMode
{
    Hold,
    Toggle,
    No;
}
