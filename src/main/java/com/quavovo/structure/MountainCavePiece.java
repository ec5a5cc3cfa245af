/*
 * Carves a funnel down from a peak. Above the peak the column keeps the full rim radius of 10 for
 * SKY_CLEARANCE blocks; below it the radius narrows linearly to 3 over SHAFT_DEPTH blocks, and
 * every radius is scaled by an angle-based wobble. The piece stores only its bounding box, and the
 * peak is rebuilt from the box corner, so boundsFor and center() must use the same offsets.
 */
package com.quavovo.structure;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;

public class MountainCavePiece extends class_3443 {
    private static final int RIM_RADIUS = 10;
    private static final int SHAFT_RADIUS = 3;
    private static final int SKY_CLEARANCE = 10;
    private static final int SHAFT_DEPTH = 42;

    public MountainCavePiece(class_2338 center) {
        super(MountainCaveStructures.MOUNTAIN_CAVE_PIECE, 0, boundsFor(center));
    }

    public MountainCavePiece(class_2487 nbt) {
        super(MountainCaveStructures.MOUNTAIN_CAVE_PIECE, nbt);
    }

    private static class_3341 boundsFor(class_2338 center) {
        return new class_3341(
                center.method_10263() - RIM_RADIUS,
                center.method_10264() - SHAFT_DEPTH,
                center.method_10260() - RIM_RADIUS,
                center.method_10263() + RIM_RADIUS,
                center.method_10264() + SKY_CLEARANCE,
                center.method_10260() + RIM_RADIUS
        );
    }

    // Recovers the peak position from the stored bounding box.
    private class_2338 center() {
        return new class_2338(field_15315.method_35415() + RIM_RADIUS,
                field_15315.method_35416() + SHAFT_DEPTH,
                field_15315.method_35417() + RIM_RADIUS);
    }

    /**
     * Nothing extra is saved; the nbt constructor passes the tag to the superclass, and the
     * restored box is enough to rebuild the shape.
     */
    @Override
    protected void method_14943(class_6625 context, class_2487 nbt) {}

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator,
                             class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {
        class_2338 center = center();
        // Position-derived phase so the rim wobble differs per cave but stays the same across chunks.
        long phase = (center.method_10263() * 341873128712L + center.method_10260() * 132897987541L) & 0xFFFF;
        double phaseOffset = (phase / 65535.0) * Math.PI * 2.0;

        for (int dx = -RIM_RADIUS; dx <= RIM_RADIUS; dx++) {
            for (int dz = -RIM_RADIUS; dz <= RIM_RADIUS; dz++) {
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist > RIM_RADIUS + 1) continue;

                double angle = Math.atan2(dz, dx);
                // Five- and nine-lobed sine terms scale the radius between 0.8 and 1.2 of its base
                // value.
                double wobble = 1.0 + 0.12 * Math.sin(angle * 5.0 + phaseOffset) + 0.08 * Math.sin(angle * 9.0 - phaseOffset);

                int worldX = center.method_10263() + dx;
                int worldZ = center.method_10260() + dz;

                // dy counts downward from the peak; negative values are above it.
                for (int dy = -SKY_CLEARANCE; dy <= SHAFT_DEPTH; dy++) {
                    double radiusAtDepth;
                    // For example, dy=21 gives t=0.5 and an unwobbled radius of 10 + (3 − 10) ×
                    // 0.5 = 6.5; at dy=42 the radius reaches 3.
                    if (dy <= 0) {
                        radiusAtDepth = RIM_RADIUS * wobble;
                    } else {
                        double t = Math.min(1.0, dy / (double) SHAFT_DEPTH);
                        radiusAtDepth = (RIM_RADIUS + (SHAFT_RADIUS - RIM_RADIUS) * t) * wobble;
                    }

                    if (dist > radiusAtDepth) continue;

                    int worldY = center.method_10264() - dy;
                    class_2338 pos = new class_2338(worldX, worldY, worldZ);
                    // Cells outside this chunk's box are skipped here and written when a
                    // neighbouring chunk runs the same loop; this matches because the shape uses
                    // no randomness.
                    if (!chunkBox.method_14662(pos)) continue;

                    // The peak layer, the layer just below it and everything above get
                    // class_2246.field_10124; deeper layers get class_2246.field_10543.
                    world.method_8652(pos, dy <= 1 ? class_2246.field_10124.method_9564() : class_2246.field_10543.method_9564(), 2);
                }
            }
        }
    }
}
