// Host stand-in.
package net.minecraft.world.level.levelgen.feature;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
public final class EndPlatformFeature {
    /**
     * Ignores dropBlocks, which in the real method drops replaced blocks.
     */
    public static void createEndPlatform(net.minecraft.server.level.ServerLevel level, BlockPos c, boolean dropBlocks) {
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                for (int y = -1; y <= 2; y++)
                    level.setBlock(new BlockPos(c.getX() + x, c.getY() + y, c.getZ() + z), (y < 0 ? Blocks.OBSIDIAN : Blocks.AIR).defaultBlockState(), 3);
    }
}
