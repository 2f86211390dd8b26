// Host stand-in.
package net.minecraft.tags;
import java.util.Set;
import net.minecraft.world.level.block.*;
public final class BlockTags {
    /**
     * The stub uses a fixed two-block Set, where the real FIRE is a TagKey.
     */
    public static final Set<Block> FIRE = Set.of(Blocks.FIRE, Blocks.SOUL_FIRE);
}
