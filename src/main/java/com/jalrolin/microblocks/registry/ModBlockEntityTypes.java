/*
 * Registers the block entity type that binds MicroBrickBlockEntity to the micro brick block, under
 * the "microblocks" namespace through a deferred register. The holder resolves to a real type only
 * after register has attached the register to the mod event bus and registration has run.
 */
package com.jalrolin.microblocks.registry;

import com.jalrolin.microblocks.block.MicroBrickBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "microblocks");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MicroBrickBlockEntity>> MICRO_BRICK_BE =
            BLOCK_ENTITY_TYPES.register("micro_brick_block_be", () ->
                    BlockEntityType.Builder.of(MicroBrickBlockEntity::new, ModBlocks.MICRO_BRICK_BLOCK.get())
                            .build(null)
            );

    public static void register(IEventBus bus) {
        BLOCK_ENTITY_TYPES.register(bus);
    }
}
