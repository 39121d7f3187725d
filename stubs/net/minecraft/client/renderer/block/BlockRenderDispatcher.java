// Stand-in for Minecraft 1.21.1: prints what it would draw.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

public class BlockRenderDispatcher {
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        Vector3f at = poseStack.last().pose().getTranslation(new Vector3f());
        float size = poseStack.last().pose().getScale(new Vector3f()).x;
        // Buffers, light and overlay are ignored; only the x scale is printed.
        System.out.printf("draw %s at %.2f %.2f %.2f size %.2f%n", state.getBlock(), at.x, at.y, at.z, size);
    }
}
