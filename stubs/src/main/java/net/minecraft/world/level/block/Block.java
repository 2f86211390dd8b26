// Host stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    /**
     * The stub gives each block one state, while real blocks can have several.
     */
    private final BlockState state = new BlockState(this);
    public Block(Properties properties) { super(properties); }
    public BlockState defaultBlockState() { return state; }
}
