// Stand-in for Minecraft's ServerWorld: the blocks that pieces set, over the generator's terrain (stone up to its surface).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 implements class_5281 {
    private final class_5455 registries;
    private final class_2794 generator;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    // How many blocks of each kind were set, for the server to print.
    public final Map<class_2680, Integer> counts = new HashMap<>();

    public class_3218(class_2378<class_3195> structures, class_2794 generator) {
        this.registries = new class_5455(Map.of(class_7924.field_41246, structures));
        this.generator = generator;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_3215 method_14178() {
        return () -> generator;
    }

    /**
     * Flags are ignored here; Minecraft uses them for block updates and neighbour notifications.
     */
    @Override
    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        counts.merge(state, 1, Integer::sum);
    }

    @Override
    public class_2680 getBlockState(class_2338 pos) {
        class_2680 set = blocks.get(pos);
        if (set != null) return set;
        int surface = generator.method_18028(pos.x(), pos.z(), class_2902.class_2903.field_13194, this, null);
        return (pos.y() <= surface ? class_2246.STONE : class_2246.field_10124).method_9564();
    }
}
