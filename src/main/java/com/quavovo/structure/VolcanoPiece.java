/*
 * Builds a volcano around a base point. A hollow cone rises CONE_HEIGHT blocks and narrows from
 * BASE_RADIUS to RIM_RADIUS, a thin column continues SKY_CLEARANCE blocks above the rim, and a
 * shaft of radius 5 sinks SHAFT_DEPTH blocks below the base, with every radius scaled by an
 * angle-based wobble. Interior and shell cells follow separate fill rules, and eight single-ore
 * clusters are then stamped into the shaft wall. Only the bounding box is stored, and the base is
 * recovered from its corner.
 */
package com.quavovo.structure;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;

public class VolcanoPiece extends class_3443 {
    /**
     * Covers the widest cone, 14 × the maximum wobble of 1.16 ≈ 16.2, and the BASE_RADIUS + 4
     * column filter.
     */
    private static final int BOUNDS_RADIUS = 18;
    private static final int CONE_HEIGHT = 24;
    private static final double BASE_RADIUS = 14.0;
    private static final double RIM_RADIUS = 5.0;
    private static final double WALL_THICKNESS = 3.0;
    private static final int SHAFT_DEPTH = 45;
    private static final double SHAFT_OUTER_RADIUS = 5.0;
    private static final int SKY_CLEARANCE = 6;
    private static final int LAVA_LAKE_BAND = 8;
    private static final double SPILLWAY_HALF_WIDTH = 12.0;

    private static final class_2248[] VEIN_ORES = {
            class_2246.field_10418,
            class_2246.field_10212,
            class_2246.field_27120,
            class_2246.field_10571,
            class_2246.field_10080,
            class_2246.field_10090,
            class_2246.field_10442,
            class_2246.field_10013
    };

    public VolcanoPiece(class_2338 center) {
        super(VolcanoStructures.VOLCANO_PIECE, 0, boundsFor(center));
    }

    public VolcanoPiece(class_2487 nbt) {
        super(VolcanoStructures.VOLCANO_PIECE, nbt);
    }

    private static class_3341 boundsFor(class_2338 center) {
        return new class_3341(
                center.method_10263() - BOUNDS_RADIUS,
                center.method_10264() - SHAFT_DEPTH,
                center.method_10260() - BOUNDS_RADIUS,
                center.method_10263() + BOUNDS_RADIUS,
                center.method_10264() + CONE_HEIGHT + SKY_CLEARANCE,
                center.method_10260() + BOUNDS_RADIUS
        );
    }

    // Recovers the base position from the stored bounding box.
    private class_2338 center() {
        return new class_2338(field_15315.method_35415() + BOUNDS_RADIUS,
                field_15315.method_35416() + SHAFT_DEPTH,
                field_15315.method_35417() + BOUNDS_RADIUS);
    }

    @Override
    protected void method_14943(class_6625 context, class_2487 nbt) {}

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator,
                             class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {
        class_2338 center = center();
        long seed = center.method_10263() * 341873128712L + center.method_10260() * 132897987541L;
        // The low 16 bits of the position hash, scaled to 0–2π, set the wobble phase, the spillway
        // direction (60° further round) and the starting angle of the ore spiral.
        double phaseOffset = ((seed & 0xFFFF) / 65535.0) * Math.PI * 2.0;
        double spillAngle = phaseOffset + Math.PI / 3.0;

        for (int dx = -BOUNDS_RADIUS; dx <= BOUNDS_RADIUS; dx++) {
            for (int dz = -BOUNDS_RADIUS; dz <= BOUNDS_RADIUS; dz++) {
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist > BASE_RADIUS + 4) continue;

                double angle = Math.atan2(dz, dx);
                double wobble = 1.0 + 0.10 * Math.sin(angle * 5.0 + phaseOffset)
                        + 0.06 * Math.sin(angle * 9.0 - phaseOffset);

                int worldX = center.method_10263() + dx;
                int worldZ = center.method_10260() + dz;

                // dy counts downward from the base; -CONE_HEIGHT is the rim, positive values are the shaft below.
                for (int dy = -(CONE_HEIGHT + SKY_CLEARANCE); dy <= SHAFT_DEPTH; dy++) {
                    double outer;
                    double inner;
                    boolean nearRim;

                    // Above the rim, the outer and inner radii are both 2, so every cell in that
                    // column is interior; it fails both dy >= -CONE_HEIGHT tests and gets
                    // class_2246.field_10543.
                    if (dy < -CONE_HEIGHT) {
                        outer = 2.0;
                        inner = outer;
                        nearRim = false;
                    } else if (dy <= 0) {
                        // t runs from 0 at the rim (dy=-24) to 1 at the base (dy=0); for example,
                        // dy=-12 gives an outer radius of 9.5 and an inner radius of 6.5.
                        double t = (dy + CONE_HEIGHT) / (double) CONE_HEIGHT;
                        outer = RIM_RADIUS + (BASE_RADIUS - RIM_RADIUS) * t;
                        inner = Math.max(1.0, outer - WALL_THICKNESS);
                        // The inclusive test marks nine layers, dy −24 through −16.
                        nearRim = dy <= -CONE_HEIGHT + LAVA_LAKE_BAND;
                    } else {
                        outer = SHAFT_OUTER_RADIUS;
                        inner = Math.max(1.0, outer - WALL_THICKNESS);
                        nearRim = false;
                    }

                    double wobbledOuter = outer * wobble;
                    double wobbledInner = inner * wobble;
                    if (dist > wobbledOuter) continue;
                    int worldY = center.method_10264() - dy;
                    class_2338 pos = new class_2338(worldX, worldY, worldZ);
                    if (!chunkBox.method_14662(pos)) continue;

                    if (dist <= wobbledInner) {
                        // Near-rim interior is always class_2246.field_10164. The rest of the cone
                        // and shaft interior gets it with chance 0.015 and otherwise gets
                        // class_2246.field_10543.
                        if (dy >= -CONE_HEIGHT && nearRim) {
                            world.method_8652(pos, class_2246.field_10164.method_9564(), 2);
                        } else if (dy >= -CONE_HEIGHT && random.method_43057() < 0.015f) {
                            world.method_8652(pos, class_2246.field_10164.method_9564(), 2);
                        } else {
                            world.method_8652(pos, class_2246.field_10543.method_9564(), 2);
                        }
                    } else {
                        // Only cone cells within 1.5 of the wobbled outer edge count as surface;
                        // those within ±12° of spillAngle become class_2246.field_10164, forming a
                        // strip down one side.
                        boolean onOuterSurface = dy <= 0 && (wobbledOuter - dist) < 1.5;
                        if (onOuterSurface && isWithinAngle(angle, spillAngle, Math.toRadians(SPILLWAY_HALF_WIDTH))) {
                            world.method_8652(pos, class_2246.field_10164.method_9564(), 2);
                        } else {
                            // Other shell cells become an ore from VEIN_ORES with chance 0.03, or
                            // else a pickBlackstone result.
                            if (random.method_43057() < 0.030f) {
                                world.method_8652(pos, pickRandomOre(random), 2);
                            } else {
                                world.method_8652(pos, pickBlackstone(random), 2);
                            }
                            // On the base layer, a shell cell also calls method_14936 with
                            // class_2246.field_23869, starting one block lower.
                            if (dy == 0) {
                                method_14936(world, class_2246.field_23869.method_9564(), worldX, worldY - 1, worldZ, chunkBox);
                            }
                        }
                    }
                }
            }
        }

        // One small cluster of each ore, spiralling down inside the shaft wall.
        for (int i = 0; i < VEIN_ORES.length; i++) {
            // The eight ores sit at depths 6, 11, … 41, each turned 45° further round. Their
            // radius is 3.5, halfway between the shaft's inner radius of 2 and outer radius of 5.
            int depth = 6 + i * 5;
            double angle = phaseOffset + i * (Math.PI * 2.0 / VEIN_ORES.length);
            double radius = (SHAFT_OUTER_RADIUS + Math.max(1.0, SHAFT_OUTER_RADIUS - WALL_THICKNESS)) / 2.0;
            int vx = center.method_10263() + (int) Math.round(Math.cos(angle) * radius);
            int vz = center.method_10260() + (int) Math.round(Math.sin(angle) * radius);
            int vy = center.method_10264() - depth;
            // Clusters are placed after the main loop, so they overwrite whatever that loop wrote
            // in those cells.
            placeOreCluster(world, chunkBox, new class_2338(vx, vy, vz), VEIN_ORES[i].method_9564());
        }
    }

    private static boolean isWithinAngle(double angle, double target, double tolerance) {
        // atan2 of the sine and cosine wraps the difference into −π..π, so angles on either side
        // of the ±π seam compare correctly: 3.1 against −3.1 differs by about 0.08 rad, not 6.2.
        double diff = Math.atan2(Math.sin(angle - target), Math.cos(angle - target));
        return Math.abs(diff) <= tolerance;
    }

    private static void placeOreCluster(class_5281 world, class_3341 chunkBox, class_2338 origin, class_2680 ore) {
        // Seven cells, the origin and six neighbours from method_10084 through method_10067; each
        // is written only if it lies inside chunkBox.
        class_2338[] cluster = {
                origin,
                origin.method_10084(),
                origin.method_10074(),
                origin.method_10095(),
                origin.method_10072(),
                origin.method_10078(),
                origin.method_10067()
        };
        for (class_2338 p : cluster) {
            if (chunkBox.method_14662(p)) {
                world.method_8652(p, ore, 2);
            }
        }
    }

    private static class_2680 pickBlackstone(class_5819 random) {
        // A single draw is compared against cumulative thresholds, giving the five states shares
        // of 70%, 15%, 8%, 4% and the remaining 3%.
        float r = random.method_43057();
        if (r < 0.70f) return class_2246.field_23869.method_9564();
        if (r < 0.85f) return class_2246.field_23873.method_9564();
        if (r < 0.93f) return class_2246.field_23874.method_9564();
        if (r < 0.97f) return class_2246.field_23875.method_9564();
        return class_2246.field_23880.method_9564();
    }

    private static class_2680 pickRandomOre(class_5819 random) {
        return VEIN_ORES[random.method_43048(VEIN_ORES.length)].method_9564();
    }
}
