// Stand-in for Minecraft's HoverEvent.
package net.minecraft;

public record class_2568(class_5247 action, Object value) {
    // Stand-in for HoverEvent.Action.
    public enum class_5247 {
        field_24342
    }
}
