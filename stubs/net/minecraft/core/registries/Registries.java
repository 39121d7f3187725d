// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

public final class Registries {
    /**
     * Plain strings here; Minecraft uses registry keys.
     */
    public static final String BLOCK = "minecraft:block", ITEM = "minecraft:item", BLOCK_ENTITY_TYPE = "minecraft:block_entity_type";
}
