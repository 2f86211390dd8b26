// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
public record DeferredHolder<R, T extends R>(net.minecraft.resources.Identifier getId, Supplier<? extends T> factory, Object[] value) implements Supplier<T> {
    T bind() { return (T) (value[0] = factory.get()); }
    /**
     * Throws until bind runs; the real holder looks its registry up.
     */
    public T get() {
        if (value[0] == null) throw new IllegalStateException(getId + " is unbound");
        return (T) value[0];
    }
}
