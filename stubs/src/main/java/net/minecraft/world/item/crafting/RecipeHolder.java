// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

public record RecipeHolder(net.minecraft.resources.ResourceKey<Object> id) {}
