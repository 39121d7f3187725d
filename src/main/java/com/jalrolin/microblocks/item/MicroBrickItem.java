package com.jalrolin.microblocks.item;

import com.jalrolin.microblocks.block.MicroBrickBlockEntity;
import com.jalrolin.microblocks.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Places a flat w-by-d layer of one color into the 4x4x4 cell grid of a micro brick block. The
 * block is created first when the target spot can be replaced.
 */
public class MicroBrickItem extends Item {

    /**
     * Cells per block edge; must match the grid in the renderer.
     */
    private static final int GRID = 4;

    private final DyeColor color;
    private final BrickShape shape;

    public MicroBrickItem(DyeColor color, BrickShape shape, Item.Properties properties) {
        super(properties);
        this.color = color;
        this.shape = shape;
    }

    public DyeColor getColor() {
        return color;
    }

    public BrickShape getShape() {
        return shape;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos clickedPos = context.getClickedPos();
        Direction face = context.getClickedFace();
        BlockState clickedState = level.getBlockState(clickedPos);
        Player player = context.getPlayer();

        // The anchor is resolved on both sides, so the client also returns FAIL for spots the
        // server would reject.
        AnchorCell anchor = resolveAnchor(clickedPos, clickedState, face, context.getClickLocation());
        if (anchor == null) {
            return InteractionResult.FAIL;
        }

        // The client stops here; block and cell changes happen only on the server.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        BlockState targetState = level.getBlockState(anchor.pos);
        MicroBrickBlockEntity blockEntity;
        // An existing micro brick block is extended in place. A replaceable block, such as air, is
        // converted first.
        if (targetState.is(ModBlocks.MICRO_BRICK_BLOCK.get())) {
            if (!(level.getBlockEntity(anchor.pos) instanceof MicroBrickBlockEntity found)) {
                return InteractionResult.FAIL;
            }
            blockEntity = found;
        } else if (targetState.canBeReplaced()) {
            level.setBlock(anchor.pos, ModBlocks.MICRO_BRICK_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
            if (!(level.getBlockEntity(anchor.pos) instanceof MicroBrickBlockEntity found)) {
                return InteractionResult.FAIL;
            }
            blockEntity = found;
        } else {
            return InteractionResult.FAIL;
        }

        // Rectangular bricks (1x2, 2x4) are rotated by the player's horizontal facing, which decides which
        // axis gets the longer side — 1x1 and 2x2 have no rotation to worry about.
        int footprintW;
        int footprintD;
        // With no player there is no facing, so the short side goes along X.
        if (shape.isSquare() || player == null) {
            footprintW = shape.getShortSide();
            footprintD = shape.getLongSide();
        } else {
            Direction facing = player.getDirection();
            // Facing north or south puts the long side along Z; e.g. a 1x2 then fills 1 cell in X
            // and 2 in Z.
            if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                footprintW = shape.getShortSide();
                footprintD = shape.getLongSide();
            } else {
                footprintW = shape.getLongSide();
                footprintD = shape.getShortSide();
            }
        }

        // All or nothing: cells are written only after the whole footprint is known to be in
        // bounds and empty.
        int[] footprint = fitFootprint(blockEntity, anchor.x, anchor.y, anchor.z, footprintW, footprintD);
        if (footprint == null) {
            // Puts back a block replaced above; an existing micro brick block stays as it is.
            level.setBlock(anchor.pos, targetState, Block.UPDATE_ALL);
            return InteractionResult.FAIL;
        }
        int startX = footprint[0];
        int startZ = footprint[1];

        for (int dx = 0; dx < footprintW; dx++) {
            for (int dz = 0; dz < footprintD; dz++) {
                // Every cell uses the anchor's y, so a brick is always one cell tall.
                blockEntity.setCell(startX + dx, anchor.y, startZ + dz, color);
            }
        }

        // A null player makes the sound reach everyone nearby, including the placer.
        level.playSound(null, anchor.pos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 1.0f, 1.0f);

        // Players in creative mode keep the item.
        if (player != null && !player.getAbilities().instabuild) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    // Picks the first candidate offset (anchor origin, overhanging in each of the four possible diagonal directions)
    // whose whole w-by-d footprint fits inside bounds and is fully empty — returns null if none of the four fit.
    @Nullable
    private int[] fitFootprint(MicroBrickBlockEntity blockEntity, int anchorX, int anchorY, int anchorZ, int w, int d) {
        // Example: a 2-wide brick at anchor x=3 fails at x=3 because 3+2>4, then fits at x=2 if
        // those cells are empty.
        int[][] candidates = new int[][] {
                {anchorX, anchorZ},
                {anchorX - w + 1, anchorZ},
                {anchorX, anchorZ - d + 1},
                {anchorX - w + 1, anchorZ - d + 1}
        };
        for (int[] candidate : candidates) {
            int startX = candidate[0];
            int startZ = candidate[1];
            // Bounds are checked first, so isCellFilled only ever sees indices 0..3.
            if (startX < 0 || startZ < 0 || startX + w > GRID || startZ + d > GRID) {
                continue;
            }
            boolean clear = true;
            // The clear flag also ends the outer loop once the inner break finds a filled cell.
            for (int dx = 0; dx < w && clear; dx++) {
                for (int dz = 0; dz < d; dz++) {
                    if (blockEntity.isCellFilled(startX + dx, anchorY, startZ + dz)) {
                        clear = false;
                        break;
                    }
                }
            }
            if (clear) {
                return new int[] {startX, startZ};
            }
        }
        return null;
    }

    // Finds the grid cell to anchor the shape on — either the cell next to the clicked face of a micro-brick cell
    // (possibly in the neighboring block), or the cell adjacent to the clicked solid face. Returns null when a
    // multi-cell shape would land in a neighboring block.
    @Nullable
    private AnchorCell resolveAnchor(BlockPos clickedPos, BlockState clickedState, Direction face, Vec3 hit) {
        if (clickedState.is(ModBlocks.MICRO_BRICK_BLOCK.get())) {
            // Shrink the hit point slightly back into the block before flooring — without this, hitting exactly at
            // a cell's far edge (e.g. the face shared with the next cell over) floors to that neighbor instead.
            double eps = 0.0001;
            double lx = hit.x - clickedPos.getX() - face.getStepX() * eps;
            double ly = hit.y - clickedPos.getY() - face.getStepY() * eps;
            double lz = hit.z - clickedPos.getZ() - face.getStepZ() * eps;
            // Example: clicking the top of cell y=1 hits ly=0.5, and floor(0.5*4) gives 2. With
            // eps, 0.4999*4 floors to 1. The clamp catches hits slightly outside 0..1.
            int cx = Mth.clamp((int) Math.floor(lx * GRID), 0, GRID - 1);
            int cy = Mth.clamp((int) Math.floor(ly * GRID), 0, GRID - 1);
            int cz = Mth.clamp((int) Math.floor(lz * GRID), 0, GRID - 1);

            // The anchor is the cell directly beyond the clicked face.
            int tx = cx + face.getStepX();
            int ty = cy + face.getStepY();
            int tz = cz + face.getStepZ();

            BlockPos targetBlockPos = clickedPos;
            boolean spilled = false;
            // An index outside 0..3 wraps to the opposite edge of the adjacent block; e.g. tx=-1
            // becomes 3 in the block to the west.
            if (tx < 0) {
                tx = GRID - 1;
                targetBlockPos = targetBlockPos.relative(Direction.WEST);
                spilled = true;
            } else if (tx >= GRID) {
                tx = 0;
                targetBlockPos = targetBlockPos.relative(Direction.EAST);
                spilled = true;
            }
            if (ty < 0) {
                ty = GRID - 1;
                targetBlockPos = targetBlockPos.relative(Direction.DOWN);
                spilled = true;
            } else if (ty >= GRID) {
                ty = 0;
                targetBlockPos = targetBlockPos.relative(Direction.UP);
                spilled = true;
            }
            if (tz < 0) {
                tz = GRID - 1;
                targetBlockPos = targetBlockPos.relative(Direction.NORTH);
                spilled = true;
            } else if (tz >= GRID) {
                tz = 0;
                targetBlockPos = targetBlockPos.relative(Direction.SOUTH);
                spilled = true;
            }

            // Only 1x1 bricks may be placed into a neighboring block.
            if (spilled && shape != BrickShape.ONE_BY_ONE) {
                return null;
            }
            return new AnchorCell(targetBlockPos, tx, ty, tz);
        }

        // A replaceable block such as grass is filled in place. Otherwise the brick goes into the
        // block beyond the clicked face.
        BlockPos targetBlockPos = clickedState.canBeReplaced() ? clickedPos : clickedPos.relative(face);
        // Taking the fraction with floor also works for negative coordinates; e.g. x=-2.3 gives
        // fx=0.7.
        double fx = hit.x - Math.floor(hit.x);
        double fy = hit.y - Math.floor(hit.y);
        double fz = hit.z - Math.floor(hit.z);
        int cx = Mth.clamp((int) Math.floor(fx * GRID), 0, GRID - 1);
        int cy = Mth.clamp((int) Math.floor(fy * GRID), 0, GRID - 1);
        int cz = Mth.clamp((int) Math.floor(fz * GRID), 0, GRID - 1);

        // On a solid face, the normal axis is pinned to the layer touching that face; e.g.
        // clicking a block's top puts the brick at cy=0 in the block above.
        if (!clickedState.canBeReplaced()) {
            switch (face) {
                case UP -> cy = 0;
                case DOWN -> cy = GRID - 1;
                case NORTH -> cz = GRID - 1;
                case SOUTH -> cz = 0;
                case WEST -> cx = GRID - 1;
                case EAST -> cx = 0;
            }
        }
        return new AnchorCell(targetBlockPos, cx, cy, cz);
    }

    /**
     * Target block position plus cell indices, each 0..3, inside that block.
     */
    private record AnchorCell(BlockPos pos, int x, int y, int z) {
    }
}
