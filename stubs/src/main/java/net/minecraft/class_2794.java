// Stand-in for Minecraft's ChunkGenerator: hills over a flat base at 64, and the structure sets' random spread placements.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

public class class_2794 {
    public static final long SEED = 0;
    private final List<int[]> hills;
    public final Map<class_3195, int[]> placements;

    // Each hill is {x, z, top}; each placement {spacing, separation, salt}.
    public class_2794(List<int[]> hills, Map<class_3195, int[]> placements) {
        this.hills = hills;
        this.placements = placements;
    }

    /**
     * The heightmap type and noise config are ignored here, while Minecraft's height depends on
     * the heightmap asked for.
     */
    public int method_18028(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) {
        int y = 64;
        for (int[] hill : hills) {
            y = Math.max(y, hill[2] - (int) Math.hypot(x - hill[0], z - hill[1]));
        }
        return y;
    }

    // The start of the structure in this chunk, if its structure set picks the chunk and the structure goes there.
    public Optional<class_3195.class_7150> start(class_5539 world, class_3195 structure, class_1923 chunk) {
        int[] placement = placements.get(structure);
        if (placement == null) return Optional.empty();
        int spacing = placement[0], spread = placement[0] - placement[1];
        int regionX = Math.floorDiv(chunk.x(), spacing), regionZ = Math.floorDiv(chunk.z(), spacing);
        Random random = new Random(SEED + regionX * 341873128712L + regionZ * 132897987541L + placement[2]);
        if (chunk.x() != regionX * spacing + random.nextInt(spread) || chunk.z() != regionZ * spacing + random.nextInt(spread)) {
            return Optional.empty();
        }
        return structure.method_38676(new class_3195.class_7149(this, null, chunk, world));
    }

    /**
     * skipReferenced is ignored and every chunk of the square is tried; Minecraft's search honours
     * it, skipping structures already referenced.
     */
    public Pair<class_2338, class_6880<class_3195>> method_12103(class_3218 world, class_6885<class_3195> structures,
            class_2338 center, int radius, boolean skipReferenced) {
        Pair<class_2338, class_6880<class_3195>> nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        int centerX = center.x() >> 4, centerZ = center.z() >> 4;
        for (class_6880<class_3195> entry : structures.entries()) {
            for (int x = centerX - radius; x <= centerX + radius; x++) {
                for (int z = centerZ - radius; z <= centerZ + radius; z++) {
                    Optional<class_3195.class_7150> start = start(world, entry.value(), new class_1923(x, z));
                    if (start.isEmpty()) continue;
                    class_2338 found = new class_2338(start.get().position().x(), 0, start.get().position().z());
                    double distance = found.method_10262(new class_2338(center.x(), 0, center.z()));
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = Pair.of(found, entry);
                    }
                }
            }
        }
        return nearest;
    }
}
