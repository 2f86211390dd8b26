// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public record MapCodec<A>(BiConsumer<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
    @SuppressWarnings("unchecked")
    public Codec<A> codec() {
        return new Codec<>(a -> {
            Map<String, Object> map = new LinkedHashMap<>();
            encoder.accept(a, map);
            return map;
        }, o -> decoder.apply((Map<String, Object>) o));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
