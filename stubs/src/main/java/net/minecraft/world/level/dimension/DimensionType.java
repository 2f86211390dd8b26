// Stand-in for Minecraft.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height, int logicalHeight) {}
