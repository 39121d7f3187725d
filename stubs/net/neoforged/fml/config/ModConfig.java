// Stand-in for NeoForge 21.1 FML.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { COMMON }
}
