// Stand-in for Brigadier's CommandDispatcher: a tree of literal commands that runs typed lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    // A node whose requirement the source fails counts as absent.
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + input);
        LiteralArgumentBuilder<S> node = root;
        // Only literal words are matched here; Brigadier also parses argument nodes.
        for (String word : input.trim().split(" +")) {
            node = node.children.get(word);
            if (node == null || !node.requirement.test(source)) throw unknown;
        }
        if (node.command == null) throw unknown;
        return node.command.run(new CommandContext<>(source));
    }
}
