/*
 * Renders a micro brick block entity by walking its 4x4x4 grid and drawing each non-zero cell as a
 * concrete block scaled to a quarter size. A cell byte holds the dye id plus one, so zero marks an
 * empty cell. The static map turns the dye into the concrete state to draw. Each cell gets its own
 * push, translate, scale and pop on the pose stack so that transforms never carry over between
 * cells.
 */
package com.jalrolin.microblocks.client;

import com.jalrolin.microblocks.block.MicroBrickBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// Draws each filled cell of the block entity's voxel grid as a small colored block.
public class MicroBrickBlockEntityRenderer implements BlockEntityRenderer<MicroBrickBlockEntity> {

    // Each voxel is rendered as its dye color's matching concrete.
    private static final Map<DyeColor, BlockState> COLOR_TO_STATE = new EnumMap<>(DyeColor.class);

    static {
        // Sixteen entries, one for each dye color, are filled once when the class loads.
        COLOR_TO_STATE.put(DyeColor.WHITE, Blocks.WHITE_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.ORANGE, Blocks.ORANGE_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.MAGENTA, Blocks.MAGENTA_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.LIGHT_BLUE, Blocks.LIGHT_BLUE_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.YELLOW, Blocks.YELLOW_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.LIME, Blocks.LIME_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.PINK, Blocks.PINK_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.GRAY, Blocks.GRAY_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.LIGHT_GRAY, Blocks.LIGHT_GRAY_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.CYAN, Blocks.CYAN_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.PURPLE, Blocks.PURPLE_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.BLUE, Blocks.BLUE_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.BROWN, Blocks.BROWN_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.GREEN, Blocks.GREEN_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.RED, Blocks.RED_CONCRETE.defaultBlockState());
        COLOR_TO_STATE.put(DyeColor.BLACK, Blocks.BLACK_CONCRETE.defaultBlockState());
    }

    /**
     * The context is unused; the renderer keeps no state and fetches the block renderer from the
     * client on every render call.
     */
    public MicroBrickBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(MicroBrickBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The value 4 must match the grid size that MicroBrickItem uses for its GRID. cellSize is
        // 0.25 and serves as both the translate step and the scale.
        int grid = 4;
        float cellSize = 1.0f / grid;
        BlockRenderDispatcher dispatcher = Minecraft.getInstance().getBlockRenderer();

        for (int x = 0; x < grid; x++) {
            for (int y = 0; y < grid; y++) {
                for (int z = 0; z < grid; z++) {
                    byte value = blockEntity.getCell(x, y, z);
                    if (value == 0) {
                        continue;
                    }
                    // Subtracting one undoes the +1 encoding; for example, a stored value of 1
                    // becomes dye id 0.
                    DyeColor color = DyeColor.byId(value - 1);
                    BlockState displayState = COLOR_TO_STATE.get(color);
                    if (displayState == null) {
                        continue;
                    }

                    // Example: cell (2,1,3) is moved to (0.5, 0.25, 0.75) and then scaled by 0.25,
                    // so it covers x from 0.5 to 0.75.
                    poseStack.pushPose();
                    // Cell (0,0,0) sits at the block origin, not centered on it — so no +0.5 offset here.
                    poseStack.translate(x * cellSize, y * cellSize, z * cellSize);
                    poseStack.scale(cellSize, cellSize, cellSize);
                    // Every cell is drawn with the block entity's single packed light and overlay,
                    // so all cells in a block share the same lighting.
                    dispatcher.renderSingleBlock(displayState, poseStack, bufferSource, packedLight, packedOverlay);
                    poseStack.popPose();
                }
            }
        }
    }

    @Override
    public int getViewDistance() {
        // The renderer is skipped for block entities more than 48 blocks away.
        return 48;
    }
}
