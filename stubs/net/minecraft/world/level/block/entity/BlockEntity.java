// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup.Provider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected final BlockPos worldPosition;
    protected Level level;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) { this.worldPosition = pos; this.blockState = blockState; }
    public BlockState getBlockState() { return blockState; }
    public void setLevel(Level level) { this.level = level; }
    public void setChanged() { } // no chunk here to mark for saving
    protected void saveAdditional(CompoundTag tag, Provider registries) { }
    protected void loadAdditional(CompoundTag tag, Provider registries) { }
    /**
     * Skips the data components that Minecraft also reads here.
     */
    public final void loadWithComponents(CompoundTag tag, Provider registries) { loadAdditional(tag, registries); }
    public CompoundTag getUpdateTag(Provider registries) { return new CompoundTag(); }
    public ClientboundBlockEntityDataPacket getUpdatePacket() { return null; }

    /**
     * Writes no data components, unlike Minecraft.
     */
    public final CompoundTag saveWithoutMetadata(Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }
}
