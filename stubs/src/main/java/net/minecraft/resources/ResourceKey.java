// Host stand-in.
package net.minecraft.resources;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
public record ResourceKey<T>(Identifier identifier) {
    /**
     * The registry is ignored; the game's keys also carry their registry's name.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(id); }
    public String toString() { return identifier.toString(); }
    public static <T> Codec<ResourceKey<T>> codec(ResourceKey<Registry<T>> registry) { return new Codec<>(k -> k.identifier.toString(), o -> new ResourceKey<>(Identifier.parse((String) o))); }
}
