// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Always Dev here, not the signed-in user.
     */
    public User getUser() { return new User("Dev"); }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
}
