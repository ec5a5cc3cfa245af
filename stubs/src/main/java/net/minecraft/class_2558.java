// Stand-in for Minecraft's ClickEvent.
package net.minecraft;

public record class_2558(class_2559 action, String value) {
    // Stand-in for ClickEvent.Action.
    public enum class_2559 {
        field_11745
    }
}
