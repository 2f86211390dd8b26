// Host stand-in.
package net.minecraft.world.level.border;
public record WorldBorder(double getMinX, double getMaxX, double getMinZ, double getMaxZ) {
    public boolean isWithinBounds(net.minecraft.world.phys.Vec3 v) { return v.x >= getMinX && v.x < getMaxX && v.z >= getMinZ && v.z < getMaxZ; }
}
