// Stand-in for Minecraft's ServerCommandSource: who runs a command, where, and where its messages go.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_2168 {
    private final int level;
    private final class_3218 world;
    private final class_243 position;
    private final Consumer<class_2561> output;

    public class_2168(int level, class_3218 world, class_243 position, Consumer<class_2561> output) {
        this.level = level;
        this.world = world;
        this.position = position;
        this.output = output;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_3218 method_9225() {
        return world;
    }

    public class_243 method_9222() {
        return position;
    }

    public void method_9213(class_2561 error) {
        output.accept(error);
    }

    /**
     * broadcastToOps is ignored here; in Minecraft, true also sends the feedback to the other
     * operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get());
    }
}
