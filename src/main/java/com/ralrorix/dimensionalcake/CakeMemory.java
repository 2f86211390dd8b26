/*
 * Holds an immutable, string-keyed map of saved spots, each a dimension plus position and
 * rotation, and serializes it through codecs. with() never mutates and returns a new record, so a
 * caller must store the returned value for a change to stick.
 */
package com.ralrorix.dimensionalcake;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Per-player memory: for each cake type, where the player stood before traveling.
 * Keyed by CakeType id.
 */
public record CakeMemory(Map<String, Spot> spots) {

    /**
     * Default value for a player with no saved spots; get on it returns null for every type.
     */
    public static final CakeMemory EMPTY = new CakeMemory(Map.of());

    public record Spot(ResourceKey<Level> dimension, double x, double y, double z, float yRot, float xRot) {
        public static final Codec<Spot> CODEC = RecordCodecBuilder.create(i -> i.group(
                ResourceKey.codec(Registries.DIMENSION).fieldOf("dimension").forGetter(Spot::dimension),
                Codec.DOUBLE.fieldOf("x").forGetter(Spot::x),
                Codec.DOUBLE.fieldOf("y").forGetter(Spot::y),
                Codec.DOUBLE.fieldOf("z").forGetter(Spot::z),
                Codec.FLOAT.fieldOf("yRot").forGetter(Spot::yRot),
                Codec.FLOAT.fieldOf("xRot").forGetter(Spot::xRot)
        ).apply(i, Spot::new));

        public Vec3 pos() {
            return new Vec3(x, y, z);
        }
    }

    /**
     * Saved under a "spots" field with CakeType.id strings as keys, so changing an id leaves
     * entries saved under the old id unreachable.
     */
    public static final MapCodec<CakeMemory> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.unboundedMap(Codec.STRING, Spot.CODEC).fieldOf("spots").forGetter(CakeMemory::spots)
    ).apply(i, CakeMemory::new));

    /**
     * Returns null when nothing has been saved for this type.
     */
    public Spot get(CakeType type) {
        return spots.get(type.id);
    }

    /**
     * A spot already stored for the same type is replaced. Map.copyOf rejects nulls, so a null
     * spot throws here.
     */
    public CakeMemory with(CakeType type, Spot spot) {
        Map<String, Spot> copy = new HashMap<>(spots);
        copy.put(type.id, spot);
        return new CakeMemory(Map.copyOf(copy));
    }
}
