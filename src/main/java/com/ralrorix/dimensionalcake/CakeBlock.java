/*
 * A cake block that, when used without an item, swaps itself for the next bite stage, or for air
 * after the last, and then passes a server-side player to CakeTravel.eat with its cake type and
 * position.
 */
package com.ralrorix.dimensionalcake;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** A cake at one bite stage; the last bite removes it. */
public class CakeBlock extends Block {

    private final CakeType type;
    /**
     * Resolved only at use time, so the next stage need not exist when this block is built; null
     * makes this the last bite.
     */
    private final Supplier<Block> next;

    public CakeBlock(Properties properties, CakeType type, Supplier<Block> next) {
        super(properties);
        this.type = type;
        this.next = next;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        level.setBlock(pos, next == null ? Blocks.AIR.defaultBlockState() : next.get().defaultBlockState(), UPDATE_ALL);
        // Players that are not ServerPlayer still take the bite but do not travel.
        if (player instanceof ServerPlayer serverPlayer) {
            CakeTravel.eat(serverPlayer, type, pos);
        }
        return InteractionResult.SUCCESS;
    }
}
