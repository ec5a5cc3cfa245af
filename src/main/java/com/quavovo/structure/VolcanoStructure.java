/*
 * Decides for each candidate chunk whether a volcano starts there. It reads the terrain height at
 * the chunk position's column from the context's generator and, when it is at least MIN_PEAK_Y,
 * places one VolcanoPiece whose base is that sampled point.
 */
package com.quavovo.structure;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_7151;

public class VolcanoStructure extends class_3195 {
    public static final int MIN_PEAK_Y = 125;
    public static final Codec<VolcanoStructure> CODEC = class_3195.method_42699(VolcanoStructure::new);

    public VolcanoStructure(class_3195.class_7302 config) {
        super(config);
    }

    @Override
    protected Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        class_1923 chunkPos = context.comp_568();
        int x = chunkPos.method_33940();
        int z = chunkPos.method_33942();
        int y = context.comp_562().method_18028(x, z,
                class_2902.class_2903.field_13194,
                context.comp_569(), context.comp_564());

        // Returning an empty Optional means no start in this chunk; a height of 124 is refused and
        // 125 accepted.
        if (y < MIN_PEAK_Y) return Optional.empty();

        class_2338 pos = new class_2338(x, y, z);
        return Optional.of(new class_3195.class_7150(pos, collector -> collector.method_35462(new VolcanoPiece(pos))));
    }

    @Override
    public class_7151<?> method_41618() {
        return VolcanoStructures.VOLCANO_TYPE;
    }
}
