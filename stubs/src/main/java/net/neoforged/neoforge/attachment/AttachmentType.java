// Host stand-in.
package net.neoforged.neoforge.attachment;
import java.util.function.Supplier;
import com.mojang.serialization.MapCodec;
public record AttachmentType<T>(Supplier<T> defaultValue, MapCodec<T> serializer, boolean keptOnDeath) {
    /**
     * The stub returns the type itself, while the real builder() returns a separate Builder.
     */
    public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue, null, false); }
    public AttachmentType<T> serialize(MapCodec<T> codec) { return new AttachmentType<>(defaultValue, codec, keptOnDeath); }
    public AttachmentType<T> copyOnDeath() { return new AttachmentType<>(defaultValue, serializer, true); }
    public AttachmentType<T> build() { return this; }
}
