// Stand-in for Minecraft's Style: a text's colour, click event and hover event.
package net.minecraft;

public record class_2583(class_124 color, class_2558 clickEvent, class_2568 hoverEvent) {
    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, clickEvent, hoverEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, clickEvent, hoverEvent);
    }
}
