// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    private final BlockState defaultState = new BlockState(this);
    String name; // set by Blocks, so that what is drawn can be printed

    public Block(Properties properties) { super(properties); }
    protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
    public final BlockState defaultBlockState() { return defaultState; }
    @Override
    public String toString() { return name != null ? name : getClass().getSimpleName(); }
}
