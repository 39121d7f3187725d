// Stand-in for NeoForge 21.1: no widgets, only a player's change.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    /**
     * The parent screen is dropped, though NeoForge returns to it on close.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { this.mod = mod; }

    // stand-in only: sets the mod's setting of that name, as toggling it on the screen does
    public void set(String name, boolean value) {
        mod.configs.values().stream().filter(spec -> spec.values.containsKey(name)).findFirst().orElseThrow().values.get(name).set(value);
    }
}
