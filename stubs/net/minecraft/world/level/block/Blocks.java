// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = block("air", true), STONE = block("stone", false),
            SHORT_GRASS = block("short_grass", true), WHITE_CONCRETE = concrete("white"),
            ORANGE_CONCRETE = concrete("orange"), MAGENTA_CONCRETE = concrete("magenta"), LIGHT_BLUE_CONCRETE = concrete("light_blue"),
            YELLOW_CONCRETE = concrete("yellow"), LIME_CONCRETE = concrete("lime"), PINK_CONCRETE = concrete("pink"),
            GRAY_CONCRETE = concrete("gray"), LIGHT_GRAY_CONCRETE = concrete("light_gray"), CYAN_CONCRETE = concrete("cyan"),
            PURPLE_CONCRETE = concrete("purple"), BLUE_CONCRETE = concrete("blue"), BROWN_CONCRETE = concrete("brown"),
            GREEN_CONCRETE = concrete("green"), RED_CONCRETE = concrete("red"), BLACK_CONCRETE = concrete("black");

    private static Block concrete(String color) { return block(color + "_concrete", false); }

    private static Block block(String name, boolean replaceable) {
        // Only replaceability is set here; unlike Minecraft, nothing is registered and no
        // strength, sound or map colour is given.
        Block block = new Block(replaceable ? Properties.of().replaceable() : Properties.of());
        block.name = "minecraft:" + name;
        return block;
    }
}
