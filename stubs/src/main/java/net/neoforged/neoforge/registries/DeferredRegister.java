// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public record DeferredRegister<T>(ResourceKey<Registry<T>> registry, String namespace, List<DeferredHolder<T, ? extends T>> getEntries) {
    public static <T> DeferredRegister<T> create(ResourceKey<Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }
    /**
     * Duplicate names are accepted here; the real register throws.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name), factory, new Object[1]);
        getEntries.add(holder);
        return holder;
    }
    /**
     * Binds on every RegisterEvent, whatever its registry.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> getEntries.forEach(h -> Registry.of(registry).values.put(h.getId(), h.bind()))); }
    public static class RegisterEvent extends Event {}
}
