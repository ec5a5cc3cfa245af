// Stand-in for Brigadier's LiteralArgumentBuilder: a literal command node, its requirement, command and children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    public final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String literal) {
        return new LiteralArgumentBuilder<>(literal);
    }

    // A child named like one already here merges its command and children into it.
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        LiteralArgumentBuilder<S> same = children.putIfAbsent(child.literal, child);
        if (same != null) {
            if (child.command != null) same.command = child.command;
            child.children.values().forEach(same::then);
        }
        return this;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
