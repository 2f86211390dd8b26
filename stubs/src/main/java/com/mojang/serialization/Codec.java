// Host stand-in.
package com.mojang.serialization;
import java.util.*;
import java.util.function.Function;
/**
 * Plain functions here; the library's Codec works through DynamicOps and returns DataResult rather
 * than throwing.
 */
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(s -> s, o -> (String) o);
    public static final Codec<Double> DOUBLE = new Codec<>(d -> d, o -> ((Number) o).doubleValue());
    public static final Codec<Float> FLOAT = new Codec<>(f -> f, o -> ((Number) o).floatValue());
    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>(map -> each(map, keys.encoder, values.encoder), o -> each((Map<Object, Object>) o, keys.decoder, values.decoder));
    }
    private static <K, V> Map<K, V> each(Map<?, ?> map, Function keys, Function values) {
        Map<K, V> out = new TreeMap<>();
        map.forEach((k, v) -> out.put((K) keys.apply(k), (V) values.apply(v)));
        return out;
    }
    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(a -> Map.of(name, encoder.apply(a)), o -> decoder.apply(((Map<?, ?>) o).get(name))); }
}
