// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * A repeated id overwrites the entry here; Minecraft's registry throws on a duplicate key.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public Optional<class_6880<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key.value())).map(class_6880::new);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
