/*
 * Registers the mountain-cave structure type and piece type, both under quavovo:mountain_cave, in
 * static initializers that run when the class is first loaded.
 */
package com.quavovo.structure;

import static com.quavovo.QuavoVo.MOD_ID;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3773;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

public class MountainCaveStructures {
    public static final class_7151<MountainCaveStructure> MOUNTAIN_CAVE_TYPE =
            class_2378.method_10230(class_7923.field_41147,
                    new class_2960(MOD_ID, "mountain_cave"),
                    () -> MountainCaveStructure.CODEC);

    public static final class_3773 MOUNTAIN_CAVE_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    new class_2960(MOD_ID, "mountain_cave"),
                    (class_3773.class_6615) MountainCavePiece::new);

    /**
     * Has no body; calling it only forces the class to load, which registers the fields above.
     */
    public static void init() {
    }
}
