/*
 * Registers the volcano structure type and piece type, both under quavovo:volcano, through static
 * fields that are set when the class first loads.
 */
package com.quavovo.structure;

import static com.quavovo.QuavoVo.MOD_ID;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3773;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

public class VolcanoStructures {
    public static final class_7151<VolcanoStructure> VOLCANO_TYPE =
            class_2378.method_10230(class_7923.field_41147,
                    new class_2960(MOD_ID, "volcano"),
                    () -> VolcanoStructure.CODEC);

    public static final class_3773 VOLCANO_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    new class_2960(MOD_ID, "volcano"),
                    (class_3773.class_6615) VolcanoPiece::new);

    /**
     * Empty, so calling it only loads the class and with it the registrations above.
     */
    public static void init() {
    }
}
