/*
 * Lists each cake, pairing the string id used for memory keys and registry names with the key of
 * the dimension it targets.
 */
package com.ralrorix.dimensionalcake;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public enum CakeType {
    END("end", Level.END),
    NETHER("nether", Level.NETHER),
    OVERWORLD("overworld", Level.OVERWORLD);

    public final String id;
    public final ResourceKey<Level> target;

    CakeType(String id, ResourceKey<Level> target) {
        this.id = id;
        this.target = target;
    }
}
