/*
 * Adds four argument-free commands that set the current dimension's clock to a fixed tick value.
 * The constructor hooks command registration, an operator check gates each command, and every
 * command runs one shared method that sets the clock and reports back.
 */
package de.zaltatia.saroseasytime;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.clock.WorldClock;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(SarosEasyTimeMod.MODID)
public class SarosEasyTimeMod {
    public static final String MODID = "saroseasytime";

    public SarosEasyTimeMod() {
        RegisterCommandsEvent.BUS.addListener(SarosEasyTimeMod::onRegisterCommands);
    }

    private static void onRegisterCommands(RegisterCommandsEvent event) {
        registerCommands(event.getDispatcher());
    }

    private static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Values are ticks: 1000 day, 6000 noon, 13000 night, 18000 midnight; the name only feeds
        // the feedback text.
        dispatcher.register(Commands.literal("day").requires(SarosEasyTimeMod::isOperator)
                .executes(c -> setTime(c.getSource(), 1000L, "day")));
        dispatcher.register(Commands.literal("night").requires(SarosEasyTimeMod::isOperator)
                .executes(c -> setTime(c.getSource(), 13000L, "night")));
        dispatcher.register(Commands.literal("noon").requires(SarosEasyTimeMod::isOperator)
                .executes(c -> setTime(c.getSource(), 6000L, "noon")));
        dispatcher.register(Commands.literal("midnight").requires(SarosEasyTimeMod::isOperator)
                .executes(c -> setTime(c.getSource(), 18000L, "midnight")));
    }

    private static int setTime(CommandSourceStack source, long time, String name) {
        ServerLevel level = source.getLevel();
        // Throws when the dimension type has no default clock, so the command fails before
        // anything changes.
        Holder<WorldClock> clock = level.dimensionTypeRegistration().value().defaultClock().orElseThrow();
        // Sets the total directly to the fixed value; no offset from the current time is added.
        level.clockManager().setTotalTicks(clock, time);
        source.sendSuccess(() -> Component.literal("Time set to " + name), true);
        // Brigadier treats the returned 1 as one successful execution.
        return 1;
    }

    private static boolean isOperator(CommandSourceStack source) {
        try {
            // A source that is not a player makes getPlayerOrException throw, which lands in the
            // catch below.
            return source.getServer().getPlayerList().isOp(source.getPlayerOrException().nameAndId());
        } catch (Exception e) {
            // Non-player sources such as the console are always allowed
            return true;
        }
    }
}
