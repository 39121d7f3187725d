// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

public final class SoundEvents {
    /**
     * Strings here, where Minecraft uses SoundEvent objects.
     */
    public static final String WOOL_PLACE = "minecraft:block.wool.place", WOOL_BREAK = "minecraft:block.wool.break";
}
