// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import java.util.*;

public class ModConfigSpec {
    public final Map<String, BooleanValue> values = new HashMap<>(); // stand-in only

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) { return this; } // a comment only goes into the config file
        public BooleanValue define(String path, boolean defaultValue) { return spec.values.computeIfAbsent(path, p -> new BooleanValue(defaultValue)); }
        public ModConfigSpec build() { return spec; }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }
        /**
         * Returns the default before any config is loaded, where NeoForge throws.
         */
        public Boolean get() { return value; }
        public void set(Boolean value) { this.value = value; }
    }
}
