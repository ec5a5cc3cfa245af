// Stand-in for Minecraft's MutableText: a literal or translated text, its style and the texts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    // The host's language, for the keys in use.
    private static final Map<String, String> LANGUAGE = Map.of("chat.coordinates", "%s, %s, %s",
            "chat.coordinates.tooltip", "Click to teleport", "chat.square_brackets", "[%s]");
    private final String content;
    private final Object[] args;
    public final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = new class_2583(null, null, null);

    // A literal when args is null, else a translation key.
    class_5250(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(args == null ? content : String.format(LANGUAGE.getOrDefault(content, content),
                Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray()));
        siblings.forEach(text -> string.append(text.getString()));
        return string.toString();
    }
}
