// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Literal;

public class Commands {
    /**
     * The requirement starts null here, while Brigadier's builder defaults to one that always
     * passes.
     */
    public static Literal<CommandSourceStack> literal(String name) {
        return new Literal<>(name, null, null);
    }
}
