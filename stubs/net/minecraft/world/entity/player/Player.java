// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private Direction direction = Direction.NORTH;

    public Direction getDirection() { return direction; }
    public void setDirection(Direction direction) { this.direction = direction; } // stand-in only
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }

    public static class Abilities {
        public boolean instabuild;
    }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        /**
         * Always appends a new stack; Minecraft merges into matching stacks first.
         */
        public void placeItemBackInInventory(ItemStack stack) { items.add(stack); }
    }
}
