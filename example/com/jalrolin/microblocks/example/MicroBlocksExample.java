/*
 * boot() starts the mod on one event bus. The constructors add their listeners first. Then the
 * registry events, client setup, and the renderer and tab events are posted in that order, and
 * Boot keeps the filled events. main builds a client and a server level and reads one command per
 * line. Commands either change the server level or call an item's useOn on both levels. One Player
 * and the held map last the whole session, so stacks and counts carry over from line to line.
 */
package com.jalrolin.microblocks.example;

import com.jalrolin.microblocks.*;
import com.jalrolin.microblocks.block.*;
import com.jalrolin.microblocks.client.ClientEvents;
import com.jalrolin.microblocks.registry.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Plays the loader and the game, which can't be had here: boots the mod, then hands it a
// player's actions, one a line from standard input.
public final class MicroBlocksExample {
    public record Boot(ModContainer container, RegisterRenderers renderers, BuildCreativeModeTabContentsEvent tab) {
    }

    /**
     * The three registry events go out before any other event, since later listeners, such as the
     * tab listener in MicroBlocks, read entries through get().
     */
    public static Boot boot() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        new MicroBlocks(modBus, container);
        new MicroBlocksClient(container);
        // These are registered as classes, so only their static listener methods are hooked.
        modBus.register(MicroBlocksClient.class);
        modBus.register(ClientEvents.class);
        List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE).forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new FMLClientSetupEvent());
        // post hands back the event it was given, so Boot keeps the renderer providers and tab
        // entries that the listeners filled in.
        return new Boot(container, modBus.post(new RegisterRenderers()), modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS)));
    }

    // The client level, then the server level whose block updates reach it, as in single player.
    public static List<Level> levels() {
        List<Level> levels = List.of(new Level(true), new Level(false));
        // Each server block update is pushed to the client level, which keeps the client's copy of
        // the cells current.
        levels.get(1).attachClient(levels.get(0));
        return levels;
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        Boot boot = boot();
        List<Item> tab = boot.tab().entries;
        System.out.println("tab: " + tab.size() + " items, " + name(tab.get(0)) + " to " + name(tab.get(tab.size() - 1)));
        List<Level> levels = levels();
        Level client = levels.get(0);
        Player player = new Player();
        Map<String, ItemStack> held = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            // Words are read by position, so a missing word throws IndexOutOfBoundsException and
            // ends in the usage line.
            String[] a = in.nextLine().split(" ");
            System.out.println("> " + String.join(" ", a));
            try {
                switch (a[0]) {
                    // set acts on the server level only, and UPDATE_ALL carries the change to the
                    // client. A BLOCK name other than stone, short_grass or air throws
                    // NoSuchElementException.
                    case "set" -> levels.get(1).setBlock(pos(a, 1), List.of(Blocks.STONE, Blocks.SHORT_GRASS, Blocks.AIR).stream()
                            .filter(block -> block.toString().equals("minecraft:" + a[4])).findFirst().orElseThrow().defaultBlockState(), Block.UPDATE_ALL);
                    case "use" -> {
                        // The first use of an item id adds one full stack, 64 bricks or 1 hammer,
                        // to the inventory and reuses it after that. A brick placed from a fresh
                        // stack therefore prints 63 held.
                        ItemStack stack = held.computeIfAbsent(a[1], id -> {
                            Item item = ModItems.ITEMS.getEntries().stream().filter(h -> h.getId().equals("microblocks:" + id)).findFirst().orElseThrow().get();
                            ItemStack full = new ItemStack(item, item.getDefaultMaxStackSize());
                            player.getInventory().items.add(full);
                            return full;
                        });
                        // a[9] is the way the player faces, a[5] the clicked face and a[6] to a[8]
                        // the hit point in world coordinates.
                        player.setDirection(Direction.valueOf(a[9].toUpperCase()));
                        // As in the game, the client answers first, then the server acts.
                        String results = "";
                        // Results print in list order, so SUCCESS FAIL means the client accepted a
                        // use that the server refused.
                        for (Level level : levels) {
                            results += stack.getItem().useOn(new UseOnContext(level, player, stack, pos(a, 2), Direction.valueOf(a[5].toUpperCase()),
                                    new Vec3(Double.parseDouble(a[6]), Double.parseDouble(a[7]), Double.parseDouble(a[8])))) + " ";
                        }
                        System.out.println(results + stack.getCount() + " held");
                    }
                    // Any word but creative turns instabuild off.
                    case "mode" -> player.getAbilities().instabuild = a[1].equals("creative");
                    case "show" -> {
                        BlockPos pos = pos(a, 1);
                        System.out.println("client block " + client.getBlockState(pos).getBlock());
                        // The outline and the draws come from the client level only, so they show
                        // what reached the client.
                        if (client.getBlockEntity(pos) instanceof MicroBrickBlockEntity cells) {
                            ModBlocks.MICRO_BRICK_BLOCK.get().getShape(null, client, pos, null).toAabbs().forEach(box -> System.out.println("outline " + box));
                            // Drawn by the renderer that ClientEvents registered.
                            PoseStack poseStack = new PoseStack();
                            // The pose starts at the block corner so that draws print in world
                            // coordinates. For example, cell x 3 of block 0 1 0 draws at 0.75
                            // 1.00.
                            poseStack.translate(pos.getX(), pos.getY(), pos.getZ());
                            ((BlockEntityRendererProvider<MicroBrickBlockEntity>) boot.renderers().providers.get(ModBlockEntityTypes.MICRO_BRICK_BE.get()))
                                    .create(null).render(cells, 0, poseStack, null, 0xF000F0, 0);
                        }
                    }
                    case "config" -> ((ConfigurationScreen) boot.container().getCustomExtension(IConfigScreenFactory.class).orElseThrow()
                            .createScreen(boot.container(), null)).set(a[1], Boolean.parseBoolean(a[2]));
                    case "inventory" -> player.getInventory().items.forEach(stack -> System.out.println(stack.getCount() + " " + name(stack.getItem())));
                    // Bad numbers throw NumberFormatException and bad faces throw
                    // IllegalArgumentException, so both are caught here like unknown commands.
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException | NoSuchElementException e) {
                System.out.println("usage: set X Y Z BLOCK | use ITEM X Y Z FACE HX HY HZ FACING | mode creative|survival | show X Y Z | config NAME VALUE | inventory");
            }
        }
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static String name(Item item) {
        // Finds the registry id by item identity and throws for an item that is not among the
        // ModItems entries.
        return ModItems.ITEMS.getEntries().stream().filter(h -> h.get() == item).findFirst().orElseThrow().getId();
    }
}
