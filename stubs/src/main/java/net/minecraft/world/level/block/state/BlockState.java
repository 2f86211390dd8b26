// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(Set<Block> tag) { return tag.contains(getBlock); }
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return getBlock.properties.collision && getBlock.properties.occlusion; }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
