// Host stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public final class Blocks {
    public static final Block AIR = add("air", false, true, false), STONE = add("stone", true, true, false),
            NETHERRACK = add("netherrack", true, true, false), OBSIDIAN = add("obsidian", true, true, false),
            MAGMA_BLOCK = add("magma_block", true, true, false), CAMPFIRE = add("campfire", true, false, false),
            SOUL_CAMPFIRE = add("soul_campfire", true, false, false), FIRE = add("fire", false, true, false),
            SOUL_FIRE = add("soul_fire", false, true, false), WATER = add("water", false, true, true), LAVA = add("lava", false, true, true);
    private static Block add(String id, boolean collision, boolean occlusion, boolean liquid) {
        Block block = new Block(Properties.of(collision, occlusion, liquid));
        Registry.of(Registries.BLOCK).values.put(Identifier.parse(id), block);
        return block;
    }
}
