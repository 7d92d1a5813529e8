// Stand-in for a Minecraft server with Fabric Loader or Forge.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.DimensionType;
import net.minecraft.world.clock.WorldClock;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static void main(String[] args) throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        Path classes = Path.of(Main.class.getResource("/fabric.mod.json").toURI()).getParent();
        // Fabric loads every listed entrypoint, but this runs only the first main entrypoint in
        // fabric.mod.json and gives callbacks null registry access and environment.
        if (args[0].equals("fabric")) {
            String entrypoint = Files.readString(classes.resolve("fabric.mod.json"))
                    .replaceAll("(?s).*\"main\": \\[\"([^\"]+)\".*", "$1");
            ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
            CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
        } else {
            String modId = Files.readString(classes.resolve("META-INF/mods.toml"))
                    .replaceAll("(?s).*modId=\"([^\"]+)\".*", "$1");
            for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
            }
            RegisterCommandsEvent.BUS.forEach(listener -> listener.accept(new RegisterCommandsEvent(dispatcher)));
        }
        Set<String> operators = Set.of(Arrays.copyOfRange(args, 1, args.length));
        Holder<WorldClock> clock = new Holder<>(new WorldClock());
        Scanner in = new Scanner(System.in);
        // Unlike a real server, commands come from stdin as sender, dimension and command text.
        // Console runs as no player, and only overworld gets a default clock.
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 3);
            try {
                var dimension = new DimensionType(line[1].equals("overworld") ? Optional.of(clock) : Optional.empty());
                var level = new ServerLevel(line[1], new Holder<>(dimension));
                dispatcher.execute(line[2], new CommandSourceStack(level, line[0].equals("console") ? null : line[0], operators));
            } catch (Exception e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
