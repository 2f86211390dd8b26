// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final RecipeManager recipes;

    public MinecraftServer(RecipeManager recipes) {
        this.recipes = recipes;
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, new DimensionType(-64, 384, 384)));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, new DimensionType(0, 256, 128)));
        levels.put(Level.END, new ServerLevel(this, Level.END, new DimensionType(0, 256, 256)));
    }

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public RecipeManager getRecipeManager() { return recipes; }
}
