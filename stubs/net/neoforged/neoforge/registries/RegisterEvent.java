// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final String registryKey;

    public RegisterEvent(String registryKey) { this.registryKey = registryKey; } // stand-in only
    /**
     * Returns a String here, whereas NeoForge returns a ResourceKey.
     */
    public String getRegistryKey() { return registryKey; }
}
