// Host stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
public record BlockState(Block getBlock) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(java.util.Set<Block> tag) { return tag.contains(getBlock); }
    /**
     * Approximated by collision and occlusion flags; the game tests the shape of the face.
     */
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return getBlock.properties.collision && getBlock.properties.occlusion; }
    public net.minecraft.world.InteractionResult useWithoutItem(Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
