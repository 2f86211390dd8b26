// Host stand-in.
package net.minecraft.world.level.border;

public record WorldBorder(double size) {
    public double getMinX() { return -size / 2; }
    public double getMaxX() { return size / 2; }
    public double getMinZ() { return -size / 2; }
    public double getMaxZ() { return size / 2; }
    public boolean isWithinBounds(net.minecraft.world.phys.Vec3 v) { return Math.max(Math.abs(v.x), Math.abs(v.z)) < size / 2; }
}