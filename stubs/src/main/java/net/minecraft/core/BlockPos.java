// Host stand-in.
package net.minecraft.core;
/**
 * Lacks the game's equals and hashCode; Level keys blocks by toString instead.
 */
public class BlockPos {
    protected int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static BlockPos containing(net.minecraft.world.phys.Vec3 v) { return new BlockPos((int) Math.floor(v.x), (int) Math.floor(v.y), (int) Math.floor(v.z)); }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos above(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos below() { return above(-1); }
    public String toString() { return x + " " + y + " " + z; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public void set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    }
}
