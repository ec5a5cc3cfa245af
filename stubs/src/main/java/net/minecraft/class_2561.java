// Stand-in for Minecraft's Text: a chat message that renders as a string.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, new Object[0]);
    }

    String getString();
}
