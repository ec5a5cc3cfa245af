// Stand-in for Minecraft's Structure: decides whether a chunk gets a start, and which pieces it holds.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_3195 {
    protected class_3195(class_7302 config) {
    }

    public static <S extends class_3195> Codec<S> method_42699(Function<class_7302, S> factory) {
        // The JSON is ignored here, so every structure gets the same empty config.
        return json -> factory.apply(new class_7302());
    }

    protected abstract Optional<class_7150> method_38676(class_7149 context);

    public abstract class_7151<?> method_41618();

    // Stand-in for Structure.Config: the stand-in world has no biomes, steps or terrain adaptation to set.
    public record class_7302() {
    }

    // Stand-in for Structure.Context: the chunk a start is asked for, and its generator.
    public record class_7149(class_2794 comp_562, class_7138 comp_564, class_1923 comp_568, class_5539 comp_569) {
    }

    // Stand-in for Structure.StructurePosition: where a start goes, and what adds its pieces.
    public record class_7150(class_2338 position, Consumer<class_6626> generator) {
    }
}
