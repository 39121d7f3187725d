// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) {
    // The copy stands for the network: the client never shares the server's arrays.
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null).copy());
    }
}
