/*
 * Adds four operator-only commands (day, night, noon and midnight) that set the current
 * dimension's default clock to fixed tick counts; each runs the permission check, then the shared
 * setter.
 */
package de.zaltatia;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.clock.WorldClock;

public class SarosEasyTime implements ModInitializer {
    @Override
    public void onInitialize() {
        // The registry access and environment arguments are ignored, so the commands register in
        // every environment.
        CommandRegistrationCallback.EVENT.register(
            (dispatcher, registryAccess, environment) -> register(dispatcher)
        );
    }

    /**
     * Only the tick value and label differ; for example, night passes 13000 to setTime.
     */
    private void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("day")
            .requires(SarosEasyTime::isOperator)
            .executes(ctx -> setTime(ctx.getSource(), 1000, "day")));

        dispatcher.register(Commands.literal("night")
            .requires(SarosEasyTime::isOperator)
            .executes(ctx -> setTime(ctx.getSource(), 13000, "night")));

        dispatcher.register(Commands.literal("noon")
            .requires(SarosEasyTime::isOperator)
            .executes(ctx -> setTime(ctx.getSource(), 6000, "noon")));

        dispatcher.register(Commands.literal("midnight")
            .requires(SarosEasyTime::isOperator)
            .executes(ctx -> setTime(ctx.getSource(), 18000, "midnight")));
    }

    private int setTime(CommandSourceStack source, long time, String name) {
        ServerLevel level = source.getLevel();
        // Throws when the dimension type has no default clock, which ends the command before any
        // change or feedback.
        Holder<WorldClock> clock = level.dimensionTypeRegistration().value().defaultClock().orElseThrow();
        // Sets an absolute total, so day stores 1000 rather than advancing to the next morning.
        level.clockManager().setTotalTicks(clock, time);
        source.sendSuccess(() -> Component.literal("Time set to " + name), true);
        return 1;
    }

    private static boolean isOperator(CommandSourceStack source) {
        try {
            // A non-player source makes getPlayerOrException throw into the catch; players pass
            // only if listed as operators.
            return source.getServer().getPlayerList().isOp(source.getPlayerOrException().nameAndId());
        } catch (Exception e) {
            return true; // console/command blocks are always allowed
        }
    }
}
