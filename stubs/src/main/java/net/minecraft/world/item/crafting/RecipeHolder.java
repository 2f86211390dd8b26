// Host stand-in.
package net.minecraft.world.item.crafting;
/**
 * The stub holds only the id, while the real record also carries the recipe.
 */
public record RecipeHolder(net.minecraft.resources.ResourceKey<?> id) {}
