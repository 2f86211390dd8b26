// Host stand-in.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
    public static final BlockPos END_SPAWN_POINT = new BlockPos(100, 50, 0);
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server, net.minecraft.resources.ResourceKey<Level> dimension, int minY, int height, int logicalHeight) { super(dimension, new DimensionType(minY, height, logicalHeight)); this.server = server; }
    public MinecraftServer getServer() { return server; }
    /**
     * Always 0 64 0 here; the game reads the world's stored spawn.
     */
    public RespawnData getRespawnData() { return new RespawnData(new BlockPos(0, 64, 0)); }
    public record RespawnData(BlockPos pos) {}
}
