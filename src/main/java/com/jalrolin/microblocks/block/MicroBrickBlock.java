/*
 * Defines a block with a block entity whose look and hitboxes come from its MicroBrickBlockEntity.
 * The baked model is switched off so that a block entity renderer draws the block. The outline,
 * collision and visual shapes all come from one lookup that asks the entity for its shape and
 * falls back to a full cube.
 */
package com.jalrolin.microblocks.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MicroBrickBlock extends BaseEntityBlock {

    /**
     * Built by simpleCodec from the properties-only constructor and returned from codec().
     */
    public static final MapCodec<MicroBrickBlock> CODEC = simpleCodec(MicroBrickBlock::new);

    public MicroBrickBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends MicroBrickBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // Rendered by the block entity renderer instead of a baked model.
        return RenderShape.INVISIBLE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MicroBrickBlockEntity(pos, state);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return getBrickShape(level, pos);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return getBrickShape(level, pos);
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return getBrickShape(level, pos);
    }

    /**
     * All three shape queries end here; if no MicroBrickBlockEntity exists at pos yet, the block
     * acts as a full cube rather than having no shape.
     */
    private VoxelShape getBrickShape(BlockGetter level, BlockPos pos) {
        BlockEntity be = level.getBlockEntity(pos);
        if (be instanceof MicroBrickBlockEntity brickEntity) {
            return brickEntity.getOrBuildShape();
        }
        return Shapes.block();
    }

    /**
     * No comparator output is produced from the block's contents.
     */
    @Override
    public boolean hasAnalogOutputSignal(BlockState state) {
        return false;
    }
}
