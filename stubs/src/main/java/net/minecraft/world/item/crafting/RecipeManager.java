// Host stand-in.
package net.minecraft.world.item.crafting;
/**
 * The stub holds a fixed list, while the real manager loads recipes.
 */
public record RecipeManager(java.util.List<RecipeHolder> getRecipes) {}
