// Stand-in for Minecraft 1.21.1: blocks and block entities in maps.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private Level client;

    public Level(boolean clientSide) { this.clientSide = clientSide; } // stand-in only
    public void attachClient(Level client) { this.client = client; } // stand-in only
    public boolean isClientSide() { return clientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * isMoving is ignored here, and air replaces the block even where Minecraft would leave a
     * fluid.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }

    /**
     * Always returns true, even for an unchanged state, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        if (!state.is(old.getBlock())) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock block) {
                blockEntities.put(pos, block.newBlockEntity(pos, state));
                blockEntities.get(pos).setLevel(this);
            }
        }
        // Only UPDATE_CLIENTS acts here; neighbor updates and other flags are ignored.
        if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
        return true;
    }

    // The client gets only the new state and the block entity's own update packet.
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (client != null) {
            client.setBlock(pos, newState, 0);
            ClientboundBlockEntityDataPacket packet = getBlockEntity(pos) == null ? null : getBlockEntity(pos).getUpdatePacket();
            if (packet != null) client.getBlockEntity(pos).loadWithComponents(packet.getTag(), null);
        }
    }

    /**
     * Prints only; player, source, volume and pitch are ignored.
     */
    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
    }
}
