// Stand-in for Forge's RegisterCommandsEvent and its bus.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.commands.CommandSourceStack;

public record RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> getDispatcher) {
    /**
     * Forge posts this event on MinecraftForge.EVENT_BUS, not on a static list.
     */
    public static final Bus BUS = new Bus();

    public static class Bus extends ArrayList<Consumer<RegisterCommandsEvent>> {
        public void addListener(Consumer<RegisterCommandsEvent> listener) {
            add(listener);
        }
    }
}
