// Host stand-in.
package com.mojang.serialization;
import java.util.function.Function;
import com.mojang.serialization.codecs.RecordCodecBuilder;
/**
 * The stub stores only an encoder and a decoder function, unlike the real abstract MapCodec.
 */
public record MapCodec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public Codec<A> codec() { return new Codec<>(encoder, decoder); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
