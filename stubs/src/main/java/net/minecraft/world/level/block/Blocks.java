// Host stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public final class Blocks {
    public static final Block AIR = add("air"), STONE = add("stone"), NETHERRACK = add("netherrack"), OBSIDIAN = add("obsidian"),
            MAGMA_BLOCK = add("magma_block"), CAMPFIRE = add("campfire"), SOUL_CAMPFIRE = add("soul_campfire"),
            FIRE = add("fire"), SOUL_FIRE = add("soul_fire"), WATER = add("water"), LAVA = add("lava");
    private static Block add(String id) {
        Properties p = Properties.of();
        p.liquid = id.matches("water|lava");
        // Collision is all or nothing here, where the game gives blocks such as campfires partial
        // shapes.
        p.collision = !p.liquid && !id.matches("air|(soul_)?fire");
        p.occlusion = !id.endsWith("campfire");
        Block block = new Block(p);
        Registry.of(Registries.BLOCK).values.put(Identifier.parse(id), block);
        return block;
    }
}
