// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds byte arrays only, unlike Minecraft's tags.
     */
    private final Map<String, byte[]> arrays = new HashMap<>();

    public void putByteArray(String key, byte[] value) { arrays.put(key, value); }
    public byte[] getByteArray(String key) { return arrays.getOrDefault(key, new byte[0]); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        arrays.forEach((key, value) -> copy.arrays.put(key, value.clone()));
        return copy;
    }
}
