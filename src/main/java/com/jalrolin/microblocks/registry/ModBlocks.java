/*
 * Holds the mod's block register and its one block. register must run on the mod bus before the
 * block registry event is posted.
 */
package com.jalrolin.microblocks.registry;

import com.jalrolin.microblocks.block.MicroBrickBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("microblocks");

    // Not a full cube, and its shape comes from the block entity's cells, not from the state.
    public static final DeferredBlock<MicroBrickBlock> MICRO_BRICK_BLOCK = BLOCKS.registerBlock("micro_brick_block",
            MicroBrickBlock::new, BlockBehaviour.Properties.of().noOcclusion().dynamicShape());

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
