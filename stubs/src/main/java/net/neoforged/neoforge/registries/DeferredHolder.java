// Host stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private final Supplier<? extends T> factory;
    private T value;
    DeferredHolder(Identifier id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
    public Identifier getId() { return id; }
    T bind() { return value = factory.get(); }
    public T get() { if (value == null) throw new IllegalStateException(id + " is not registered yet"); return value; }
}