/*
 * Registers one brick item for every pair of brick shape and dye colour, plus a hammer that stacks
 * to one, all under the "microblocks" namespace. A static block fills a shape-to-colour lookup
 * table and a flat list in registration order, so callers can find a brick by shape and colour or
 * walk all of them. Items exist only once register has attached ITEMS to the mod event bus.
 */
package com.jalrolin.microblocks.registry;

import com.jalrolin.microblocks.item.BrickHammerItem;
import com.jalrolin.microblocks.item.BrickShape;
import com.jalrolin.microblocks.item.MicroBrickItem;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("microblocks");

    // Per-shape, per-colour brick items
    private static final Map<BrickShape, Map<DyeColor, DeferredItem<Item>>> BRICKS =
            new EnumMap<>(BrickShape.class);
    private static final List<DeferredItem<Item>> ALL_BRICKS = new ArrayList<>();

    static {
        for (BrickShape shape : BrickShape.values()) {
            Map<DyeColor, DeferredItem<Item>> byColor = new EnumMap<>(DyeColor.class);
            for (DyeColor dye : DyeColor.values()) {
                // With dye RED the name ends in "_red"; shape ids must differ or two shapes would
                // produce the same name.
                String name = "brick_" + shape.getId() + "_" + dye.getName();
                DeferredItem<Item> reg = ITEMS.registerItem(name, props -> new MicroBrickItem(dye, shape, props));
                byColor.put(dye, reg);
                ALL_BRICKS.add(reg);
            }
            BRICKS.put(shape, byColor);
        }
    }

    /**
     * Declared after the static block, so static initialisation registers the hammer after every
     * brick.
     */
    public static final DeferredItem<Item> BRICK_HAMMER =
            ITEMS.registerItem("brick_hammer", BrickHammerItem::new, new Item.Properties().stacksTo(1));

    /**
     * Returns null for a shape or colour with no entry; otherwise get() resolves the holder, which
     * only succeeds after registration.
     */
    public static Item getBrickItem(BrickShape shape, DyeColor dye) {
        Map<DyeColor, DeferredItem<Item>> byColor = BRICKS.get(shape);
        if (byColor == null) return null;
        DeferredItem<Item> r = byColor.get(dye);
        return r == null ? null : r.get();
    }

    /**
     * Hands out the internal list itself, so changes made by callers affect it.
     */
    public static List<DeferredItem<Item>> getAllBricks() {
        return ALL_BRICKS;
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
