// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>() { }; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext c) { return Shapes.block(); }
    /**
     * Always a full cube, where Minecraft uses the block's getShape when it has collision.
     */
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext c) { return Shapes.block(); }
    protected VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext c) { return Shapes.block(); }
    protected boolean hasAnalogOutputSignal(BlockState state) { return false; }

    public static class Properties {
        boolean replaceable;

        public static Properties of() { return new Properties(); }
        /**
         * Does nothing here, while in Minecraft it turns off occlusion.
         */
        public Properties noOcclusion() { return this; }
        public Properties dynamicShape() { return this; }
        public Properties replaceable() { replaceable = true; return this; }
    }
}
