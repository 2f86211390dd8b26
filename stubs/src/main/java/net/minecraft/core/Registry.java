// Host stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public final class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    public final Map<Identifier, T> values = new LinkedHashMap<>();
    public static <T> Registry<T> of(ResourceKey<Registry<T>> key) { return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>()); }
    /**
     * Throws when unregistered; the game's getKey returns null.
     */
    public Identifier getKey(T value) { return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElseThrow(); }
}
