// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Map<String, Literal<S>> literals = new HashMap<>();

    public void register(Literal<S> literal) {
        literals.put(literal.name, literal);
    }

    /**
     * This looks up the whole input as one literal and throws IllegalArgumentException, unlike
     * Brigadier, which parses the input and throws CommandSyntaxException.
     */
    public int execute(String input, S source) {
        Literal<S> literal = literals.get(input);
        if (literal == null || !literal.requirement.test(source)) {
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return literal.command.applyAsInt(() -> source);
    }

    public record Literal<S>(String name, Predicate<S> requirement, ToIntFunction<Context<S>> command) {
        public Literal<S> requires(Predicate<S> requirement) {
            return new Literal<>(name, requirement, command);
        }

        public Literal<S> executes(ToIntFunction<Context<S>> command) {
            return new Literal<>(name, requirement, command);
        }
    }

    public interface Context<S> {
        S getSource();
    }
}
