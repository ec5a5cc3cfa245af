// Stand-in for Minecraft's NbtCompound: named string and int-array entries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public void putString(String key, String value) {
        entries.put(key, value);
    }

    /**
     * An absent key gives null here; Minecraft gives an empty string.
     */
    public String getString(String key) {
        return (String) entries.get(key);
    }

    public void putIntArray(String key, int[] value) {
        entries.put(key, value);
    }

    public int[] getIntArray(String key) {
        return (int[]) entries.get(key);
    }
}
