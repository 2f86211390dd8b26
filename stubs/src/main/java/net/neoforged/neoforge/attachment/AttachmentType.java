// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import com.mojang.serialization.MapCodec;

public class AttachmentType<T> {
    public final Supplier<T> defaultValue;
    public MapCodec<T> serializer;
    public boolean copyOnDeath;

    private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
    public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue); }
    public AttachmentType<T> serialize(MapCodec<T> codec) { serializer = codec; return this; }
    public AttachmentType<T> copyOnDeath() { copyOnDeath = true; return this; }
    public AttachmentType<T> build() { return this; }
}
