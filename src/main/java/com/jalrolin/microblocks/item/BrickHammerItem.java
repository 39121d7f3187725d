/*
 * useOn maps the hit point on a micro brick block to one cell and refuses an empty cell. On the
 * server it then empties that cell, hands a survival player a one-by-one brick of the stored dye
 * when the config allows, and removes the block once no cell is left. The client only checks its
 * own copy of the cells.
 */
package com.jalrolin.microblocks.item;

import com.jalrolin.microblocks.Config;
import com.jalrolin.microblocks.block.MicroBrickBlockEntity;
import com.jalrolin.microblocks.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Takes the one clicked cell out of a micro brick block.
public class BrickHammerItem extends Item {

    // Cells per block edge; must match GRID in MicroBrickItem.
    private static final int GRID = 4;

    public BrickHammerItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        if (!(level.getBlockEntity(pos) instanceof MicroBrickBlockEntity blockEntity)) {
            // Any other block, or no block entity, lets the use pass.
            return InteractionResult.PASS;
        }

        // As in MicroBrickItem, the hit goes eps back along the face, so it stays in the clicked cell.
        Direction face = context.getClickedFace();
        Vec3 hit = context.getClickLocation();
        double eps = 0.0001;
        // Example: a hit at y 1.25 on the up face of block y 1 gives (0.25 - 0.0001) * 4 = 0.9996,
        // so cy is 0, the cell whose top was clicked; without eps it would be 1. The clamp keeps a
        // hit at x 1.0, which would give 4, at 3.
        int cx = Mth.clamp((int) Math.floor((hit.x - pos.getX() - face.getStepX() * eps) * GRID), 0, GRID - 1);
        int cy = Mth.clamp((int) Math.floor((hit.y - pos.getY() - face.getStepY() * eps) * GRID), 0, GRID - 1);
        int cz = Mth.clamp((int) Math.floor((hit.z - pos.getZ() - face.getStepZ() * eps) * GRID), 0, GRID - 1);
        byte value = blockEntity.getCell(cx, cy, cz);
        if (value == 0) {
            // Both sides answer FAIL here, since each reads its own copy of the cells.
            return InteractionResult.FAIL;
        }
        // The cell is taken out on the server only.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        blockEntity.setCell(cx, cy, cz, null);
        Player player = context.getPlayer();
        // Creative players used up no brick, so they get none back.
        if (Config.DROP_BRICKS_ON_BREAK.get() && player != null && !player.getAbilities().instabuild) {
            // value - 1 undoes the +1 storage offset. The brick returned is always one by one,
            // whatever brick filled the cell.
            Item brick = ModItems.getBrickItem(BrickShape.ONE_BY_ONE, DyeColor.byId(value - 1));
            player.getInventory().placeItemBackInInventory(new ItemStack(brick, 1));
        }
        // An empty shape means no cell is left.
        if (blockEntity.getOrBuildShape().isEmpty()) {
            // This check runs after the cell is emptied, so it sees the final state.
            level.removeBlock(pos, false);
        }
        level.playSound(null, pos, SoundEvents.WOOL_BREAK, SoundSource.BLOCKS, 1.0f, 1.0f);
        return InteractionResult.SUCCESS;
    }
}
