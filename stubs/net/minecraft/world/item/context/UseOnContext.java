// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record UseOnContext(Level getLevel, Player getPlayer, ItemStack getItemInHand, BlockPos getClickedPos, Direction getClickedFace, Vec3 getClickLocation) { // stand-in only: the constructor
}
