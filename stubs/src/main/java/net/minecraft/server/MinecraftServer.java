// Host stand-in.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = Map.of(Level.OVERWORLD, level(Level.OVERWORLD, -64, 384, 384),
            Level.NETHER, level(Level.NETHER, 0, 256, 128), Level.END, level(Level.END, 0, 256, 256));
    private final RecipeManager recipes;

    public MinecraftServer(RecipeManager recipes) { this.recipes = recipes; }
    private ServerLevel level(ResourceKey<Level> key, int minY, int height, int logicalHeight) { return new ServerLevel(this, key, new Level.DimensionType(minY, height, logicalHeight)); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public RecipeManager getRecipeManager() { return recipes; }
}
