// Host stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    private final Map<String, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final DimensionType type;
    protected Level(ResourceKey<Level> dimension, DimensionType type) { this.dimension = dimension; this.type = type; }
    private static ResourceKey<Level> key(String id) { return new ResourceKey<>(Identifier.parse(id)); }
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return type; }
    public int getMinY() { return type.minY; }
    public int getMaxY() { return type.minY + type.height - 1; }
    public WorldBorder getWorldBorder() { return new WorldBorder(-29999984, 29999984, -29999984, 29999984); }
    /**
     * Loads and returns nothing here; the game returns the chunk, loading it if needed.
     */
    public void getChunk(BlockPos pos) {}
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos.toString(), net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return new FluidState(!getBlockState(pos).getBlock().properties.liquid); }
    /**
     * Flags are ignored here; the game uses them to choose neighbour and client updates.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos.toString(), state); }
    public boolean noCollision(Object entity, net.minecraft.world.phys.AABB box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++)
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().properties.collision) return false;
        return true;
    }
    public record DimensionType(int minY, int height, int logicalHeight) {}
    public record FluidState(boolean isEmpty) {}
}
