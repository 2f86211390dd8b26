// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    F read(Map<String, Object> map) { return field.decoder().apply(map); }

    @SafeVarargs
    static <O> MapCodec<O> build(Function<Map<String, Object>, O> decoder, RecordCodecBuilder<O, ?>... fields) {
        return new MapCodec<>((o, map) -> { for (var f : fields) f.write(o, map); }, decoder);
    }

    void write(O o, Map<String, Object> map) { field.encoder().accept(getter.apply(o), map); }

    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
        public <A, B, C, D, E, F> P6<O, A, B, C, D, E, F> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) {
            return new P6<>(a, b, c, d, e, f);
        }
    }

    public interface Function6<A, B, C, D, E, F, R> { R apply(A a, B b, C c, D d, E e, F f); }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public MapCodec<O> apply(Instance<O> i, Function<A, O> fn) { return build(m -> fn.apply(a.read(m)), a); }
    }

    public record P6<O, A, B, C, D, E, F>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
            RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) {
        public MapCodec<O> apply(Instance<O> i, Function6<A, B, C, D, E, F, O> fn) {
            return build(m -> fn.apply(a.read(m), b.read(m), c.read(m), d.read(m), e.read(m), f.read(m)), a, b, c, d, e, f);
        }
    }
}
