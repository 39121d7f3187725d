/*
 * The constructor hooks the block, item and block entity registers and the tab listener onto the
 * mod bus and registers the common config. addCreative later fills the building blocks tab.
 */
package com.jalrolin.microblocks;

import com.jalrolin.microblocks.registry.ModBlockEntityTypes;
import com.jalrolin.microblocks.registry.ModBlocks;
import com.jalrolin.microblocks.registry.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("microblocks")
public class MicroBlocks
{
    public static final Logger LOGGER = LoggerFactory.getLogger("microblocks");

    public MicroBlocks(IEventBus modEventBus, ModContainer modContainer)
    {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntityTypes.register(modEventBus);
        // Without a creative tab the bricks and the hammer can't be found in the game.
        modEventBus.addListener(this::addCreative);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        // Every other tab is left alone.
        if (event.getTabKey().equals(CreativeModeTabs.BUILDING_BLOCKS))
        {
            // Bricks go in getAllBricks order with the hammer after them, which the test pins as
            // entries 0 to 63 and 64.
            ModItems.getAllBricks().forEach(event::accept);
            event.accept(ModItems.BRICK_HAMMER);
        }
    }
}
