package com.ralrorix.dimensionalcake;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.feature.EndPlatformFeature;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Travel mechanics. Eaten in the cake's own dimension: return to the remembered spot
 * if it is safe, otherwise to the overworld spawn. Outbound: the overworld cake goes to
 * world spawn, the end cake to a fixed End spot (or the obsidian platform), the nether
 * cake to a 4x4x4 netherrack pocket built at the cake's position. Then remember where we left.
 */
public final class CakeTravel {

    /** Preferred arrival spot in the End. */
    private static final Vec3 END_SPOT = new Vec3(35.79, 63.0, -6.27);

    /**
     * The pocket floor is clamped to 8..118. The pocket spans floor..floor+3, so an anchor at y
     * 200 gives floor 118 with air at 119..121.
     */
    private static final int NETHER_MIN_FLOOR = 8;
    private static final int NETHER_MAX_FLOOR = 118;

    private CakeTravel() {}

    public static void eat(ServerPlayer player, CakeType type, BlockPos anchor) {
        MinecraftServer server = player.level().getServer();
        ResourceKey<Level> current = player.level().dimension();
        CakeMemory memory = player.getData(DimensionalCakeMod.CAKE_MEMORY);

        // Eating a cake inside its own target dimension is the home trip, and memory is not
        // updated on this path.
        if (current == type.target) {
            // Home trip: return to the remembered spot; with none (or no safe one),
            // non-overworld cakes fall back to the overworld spawn.
            CakeMemory.Spot spot = memory.get(type);
            if (spot != null) {
                ServerLevel dest = server.getLevel(spot.dimension());
                if (dest != null) {
                    Vec3 safe = safeSpot(dest, player, spot.pos());
                    if (safe != null) {
                        go(player, dest, safe, spot.yRot(), spot.xRot());
                        return;
                    }
                }
            }
            // The overworld cake eaten in the overworld with no usable spot does nothing.
            if (type != CakeType.OVERWORLD) {
                toOverworldSpawn(player, server);
            }
            return;
        }

        // Outbound. Only the overworld cake works outside the overworld.
        boolean fromAnywhere = type == CakeType.OVERWORLD;
        // The end and nether cakes eaten outside the overworld do nothing.
        if (!fromAnywhere && current != Level.OVERWORLD) {
            return;
        }
        // The departure spot is captured before any teleport moves the player.
        CakeMemory.Spot here = new CakeMemory.Spot(current, player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
        ServerLevel dest = server.getLevel(type.target);
        // A missing target level aborts before memory is touched.
        if (dest == null) {
            return;
        }
        switch (type) {
            case OVERWORLD -> toOverworldSpawn(player, server);
            case END -> {
                Vec3 safe = safeSpot(dest, player, END_SPOT);
                if (safe == null) {
                    // Fallback when nothing fits within 48 blocks of END_SPOT. The platform is
                    // built around the block below the spawn point, and the player arrives one
                    // block below spawn, on that platform.
                    BlockPos spawn = ServerLevel.END_SPAWN_POINT;
                    EndPlatformFeature.createEndPlatform(dest, spawn.below(), true);
                    safe = Vec3.atBottomCenterOf(spawn).subtract(0, 1, 0);
                }
                go(player, dest, safe, player.getYRot(), player.getXRot());
            }
            case NETHER -> {
                WorldBorder border = dest.getWorldBorder();
                // Keeps the 4-wide pocket inside the border. With a border max x of 1000 and an
                // anchor at 1200, x becomes 996 and the pocket covers 996..999.
                int x = (int) Math.floor(Math.clamp(anchor.getX(), border.getMinX() + 4, border.getMaxX() - 4));
                int z = (int) Math.floor(Math.clamp(anchor.getZ(), border.getMinZ() + 4, border.getMaxZ() - 4));
                int floor = Math.clamp(anchor.getY(), NETHER_MIN_FLOOR, NETHER_MAX_FLOOR);
                buildNetherPocket(dest, x, floor, z);
                // x+2, z+2 is the centre of the 4x4 pocket. Feet stand at floor+1, on the
                // netherrack.
                go(player, dest, new Vec3(x + 2, floor + 1, z + 2), player.getYRot(), player.getXRot());
            }
        }
        // Reached only after an outbound teleport, so early returns leave memory unchanged.
        player.setData(DimensionalCakeMod.CAKE_MEMORY, memory.with(type, here));
    }

    /** The pocket: airy 4x4x4 with a netherrack floor. */
    private static void buildNetherPocket(ServerLevel level, int x0, int y0, int z0) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int dx = 0; dx <= 3; dx++) {
            for (int dz = 0; dz <= 3; dz++) {
                for (int dy = 0; dy <= 3; dy++) {
                    p.set(x0 + dx, y0 + dy, z0 + dz);
                    BlockState state = dy == 0 ? Blocks.NETHERRACK.defaultBlockState() : Blocks.AIR.defaultBlockState();
                    // Overwrites whatever was there. UPDATE_ALL updates neighbours and sends the
                    // change to clients.
                    level.setBlock(p, state, Block.UPDATE_ALL);
                }
            }
        }
    }

    private static void toOverworldSpawn(ServerPlayer player, MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        BlockPos spot = player.adjustSpawnLocation(overworld, overworld.getRespawnData().pos());
        go(player, overworld, Vec3.atBottomCenterOf(spot), player.getYRot(), player.getXRot());
    }

    private static void go(ServerPlayer player, ServerLevel dest, Vec3 pos, float yRot, float xRot) {
        // Arrives with zero velocity. The portal ticket keeps the destination chunk loaded around
        // arrival.
        player.teleport(new TeleportTransition(dest, pos, Vec3.ZERO, yRot, xRot,
                TeleportTransition.PLAY_PORTAL_SOUND.then(TeleportTransition.PLACE_PORTAL_TICKET)));
    }

    /**
     * The spot if it fits, else the nearest y (same x,z) with a fit, within ±48.
     * Returns null outside the world border or when nothing fits.
     */
    private static Vec3 safeSpot(ServerLevel level, ServerPlayer player, Vec3 want) {
        BlockPos base = BlockPos.containing(want);
        // A spot outside the border is rejected outright, with no y search.
        if (!level.getWorldBorder().isWithinBounds(want)) {
            return null;
        }
        // Loads the chunk so the block and collision checks see real terrain.
        level.getChunk(base);
        int minY = level.getMinY() + 1;
        // The top is capped by the logical height, less 2, so a two-block-tall player fits under
        // it.
        int maxY = Math.min(level.getMaxY(), level.getMinY() + level.dimensionType().logicalHeight()) - 2;
        for (int d = 0; d <= 48; d++) {
            // At each distance up is tried before down. Wanting y 70 tries 70, 71, 69, 72, 68, and
            // so on.
            for (int sign = 1; sign >= -1; sign -= 2) {
                if (d == 0 && sign == -1) {
                    continue;
                }
                int y = base.getY() + d * sign;
                if (y < minY || y > maxY) {
                    continue;
                }
                // Only y changes; x and z stay exactly as wanted.
                Vec3 candidate = new Vec3(want.x, y, want.z);
                if (fits(level, player, candidate)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /** Bounding box clear of blocks, no fluid or fire at body height, standing on sturdy ground (not fluid, magma, fire or campfire). */
    private static boolean fits(ServerLevel level, ServerPlayer player, Vec3 at) {
        // Uses the player's current pose, so a crouching or swimming box differs from a standing
        // one.
        AABB box = player.getDimensions(player.getPose()).makeBoundingBox(at);
        if (!level.noCollision(player, box)) {
            return false;
        }
        BlockPos feet = BlockPos.containing(at);
        // Checks the feet block and the head block.
        for (int dy = 0; dy <= 1; dy++) {
            BlockPos p = feet.above(dy);
            BlockState s = level.getBlockState(p);
            if (!level.getFluidState(p).isEmpty() || s.is(BlockTags.FIRE) || s.is(Blocks.CAMPFIRE) || s.is(Blocks.SOUL_CAMPFIRE)) {
                return false;
            }
        }
        BlockPos below = feet.below();
        BlockState floor = level.getBlockState(below);
        return level.getFluidState(below).isEmpty()
                && floor.isFaceSturdy(level, below, Direction.UP)
                && !floor.is(Blocks.MAGMA_BLOCK) && !floor.is(Blocks.CAMPFIRE) && !floor.is(Blocks.SOUL_CAMPFIRE) && !floor.is(BlockTags.FIRE);
    }
}
