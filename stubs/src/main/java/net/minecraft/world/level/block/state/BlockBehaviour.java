// Host stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) { return InteractionResult.PASS; }
    public interface StatePredicate { boolean test(BlockState state, Level level, BlockPos pos); }
    public static class Properties {
        public boolean collision = true, occlusion = true, liquid;
        public static Properties of() { return new Properties(); }
        /**
         * These setters ignore their arguments, unlike the game's, which store them.
         */
        public Properties setId(Object id) { return this; }
        public Properties mapColor(Object color) { return this; }
        public Properties sound(Object sound) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties noLootTable() { return this; }
        public Properties isRedstoneConductor(StatePredicate predicate) { return this; }
        public Properties noOcclusion() { occlusion = false; return this; }
    }
}
