/*
 * A cake eaten from the hand: when eating finishes, the normal item use runs first and its stack
 * is returned, and a server-side player is then passed to CakeTravel.eat from the block they stand
 * in.
 */
package com.ralrorix.dimensionalcake;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A cake eaten from the hand. */
public class CakesItem extends Item {

    private final CakeType type;

    public CakesItem(Properties properties, CakeType type) {
        super(properties);
        this.type = type;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.finishUsingItem(stack, level, entity);
        if (entity instanceof ServerPlayer player) {
            // The position is floored, so a player at 0.5 64.0 0.5 passes block 0 64 0.
            CakeTravel.eat(player, type, player.blockPosition());
        }
        return result;
    }
}
