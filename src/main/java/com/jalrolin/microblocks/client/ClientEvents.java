/*
 * Registers the renderer for micro brick block entities on the client. Without it, nothing would
 * draw the block, because its render shape is invisible.
 */
package com.jalrolin.microblocks.client;

import com.jalrolin.microblocks.registry.ModBlockEntityTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * The MOD bus is needed because RegisterRenderers is posted on the mod event bus rather than the
 * game bus.
 */
@EventBusSubscriber(modid = "microblocks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntityTypes.MICRO_BRICK_BE.get(), MicroBrickBlockEntityRenderer::new);
    }
}
