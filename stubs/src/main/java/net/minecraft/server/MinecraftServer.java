// Host stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public record MinecraftServer(RecipeManager getRecipeManager, Map<ResourceKey<Level>, ServerLevel> levels) {
    public MinecraftServer(RecipeManager recipes) {
        this(recipes, new HashMap<>());
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, new Level.DimensionType(-64, 384, 384)));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, new Level.DimensionType(0, 256, 128)));
        levels.put(Level.END, new ServerLevel(this, Level.END, new Level.DimensionType(0, 256, 256)));
    }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
}