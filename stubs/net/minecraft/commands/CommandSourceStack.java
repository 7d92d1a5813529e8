// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(ServerLevel getLevel, String player, Set<String> operators) {
    public Server getServer() {
        return () -> operators::contains;
    }

    public Player getPlayerOrException() {
        if (player == null) throw new IllegalStateException("Not a player");
        return new Player(player);
    }

    /**
     * Prints to standard output, where Minecraft sends the message to the source and, if flagged,
     * to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {
        System.out.println(message.get().text() + (broadcastToOps ? " (to operators)" : ""));
    }

    public interface Server { PlayerList getPlayerList(); }

    public interface PlayerList { boolean isOp(String nameAndId); }

    public record Player(String nameAndId) {}
}
