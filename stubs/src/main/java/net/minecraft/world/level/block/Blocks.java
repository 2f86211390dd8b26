// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = add("air", Properties.of().noCollision()), STONE = add("stone", Properties.of()),
            NETHERRACK = add("netherrack", Properties.of()), OBSIDIAN = add("obsidian", Properties.of()),
            MAGMA_BLOCK = add("magma_block", Properties.of()), CAMPFIRE = add("campfire", Properties.of().noOcclusion()),
            SOUL_CAMPFIRE = add("soul_campfire", Properties.of().noOcclusion()), FIRE = add("fire", Properties.of().noCollision()),
            SOUL_FIRE = add("soul_fire", Properties.of().noCollision()), WATER = add("water", Properties.of().noCollision().liquid()),
            LAVA = add("lava", Properties.of().noCollision().liquid());

    private static Block add(String id, Properties properties) {
        Block block = new Block(properties);
        net.minecraft.core.Registry.of(net.minecraft.core.registries.Registries.BLOCK).values.put(net.minecraft.resources.Identifier.parse(id), block);
        return block;
    }
}
