// Host stand-in.
package com.mojang.serialization.codecs;
import java.util.*;
import java.util.function.Function;
import com.mojang.serialization.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public interface Function6<A, B, C, D, E, F, R> { R apply(A a, B b, C c, D d, E e, F f); }
    /**
     * Only one- and six-field groups can be applied, and apply ignores its Instance argument; the
     * library covers many more field counts.
     */
    public static final class Instance<O> {
        private RecordCodecBuilder<O, ?>[] fields;
        public Instance<O> group(RecordCodecBuilder<O, ?>... fields) { this.fields = fields; return this; }
        public <A> MapCodec<O> apply(Instance<O> i, Function<A, O> fn) { return codec(v -> fn.apply((A) v[0])); }
        public <A, B, C, D, E, F> MapCodec<O> apply(Instance<O> i, Function6<A, B, C, D, E, F, O> fn) { return codec(v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5])); }
        private MapCodec<O> codec(Function<Object[], O> make) {
            return new MapCodec<>(o -> {
                Map<Object, Object> map = new LinkedHashMap<>();
                for (RecordCodecBuilder f : fields) map.putAll((Map<?, ?>) f.field.encoder().apply(f.getter.apply(o)));
                return map;
            }, map -> make.apply(Arrays.stream(fields).map(f -> f.field.decoder().apply(map)).toArray()));
        }
    }
}
