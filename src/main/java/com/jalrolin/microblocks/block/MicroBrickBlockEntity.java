/*
 * Holds which dye fills each of 64 cells, builds the block's shape from them, and saves and syncs
 * them. setCell is the only writer: it drops the cached shape, marks the entity changed and sends
 * a block update. That update's packet carries getUpdateTag, which overwrites the client's copy.
 */
package com.jalrolin.microblocks.block;

import com.jalrolin.microblocks.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// Holds the 4x4x4 cell grid of one micro brick block.
public class MicroBrickBlockEntity extends BlockEntity {

    // Cells per block edge; must match GRID in MicroBrickItem and the renderer.
    private static final int GRID = 4;

    // One byte per cell: the dye id + 1, so that 0 can mean empty.
    private byte[] cells = new byte[GRID * GRID * GRID];

    // Kept until a cell changes, as shapes are asked for far more often.
    @Nullable
    private VoxelShape shape;

    public MicroBrickBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.MICRO_BRICK_BE.get(), pos, state);
    }

    public byte getCell(int x, int y, int z) {
        // Each of x, y and z runs from 0 to 3. For example, cell (1, 2, 3) is index (1*4+2)*4+3 =
        // 27.
        return cells[(x * GRID + y) * GRID + z];
    }

    public boolean isCellFilled(int x, int y, int z) {
        return getCell(x, y, z) != 0;
    }

    // Null empties the cell. Clients get the change, as they shape and draw from their own copy.
    public void setCell(int x, int y, int z, @Nullable DyeColor color) {
        cells[(x * GRID + y) * GRID + z] = (byte) (color == null ? 0 : color.getId() + 1);
        shape = null;
        setChanged();
        if (level != null) {
            // The state goes in as both old and new, since only the cells changed.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    public VoxelShape getOrBuildShape() {
        if (shape == null) {
            shape = Shapes.empty();
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] != 0) {
                    // i is (x * GRID + y) * GRID + z, as in getCell.
                    double x = i / (GRID * GRID), y = i / GRID % GRID, z = i % GRID;
                    // Each filled cell adds a quarter-block box. Index 27 gives x 1, y 2, z 3, so
                    // its box spans 0.25–0.5, 0.5–0.75 and 0.75–1. With no filled cell the shape
                    // stays empty, which BrickHammerItem reads as a signal to remove the block.
                    shape = Shapes.or(shape, Shapes.box(x / GRID, y / GRID, z / GRID, (x + 1) / GRID, (y + 1) / GRID, (z + 1) / GRID));
                }
            }
        }
        return shape;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putByteArray("cells", cells);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        cells = tag.getByteArray("cells");
        // The cached shape belongs to the old cells.
        shape = null;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Saving without metadata puts the cells into both chunk data and update packets.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
