// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.world.clock.WorldClock;

public record ServerLevel(String name, Holder<DimensionType> dimensionTypeRegistration) {
    public ClockManager clockManager() {
        return (clock, ticks) -> System.out.println(name + " clock set to " + ticks);
    }

    public record DimensionType(Optional<Holder<WorldClock>> defaultClock) {}

    public interface ClockManager {
        void setTotalTicks(Holder<WorldClock> clock, long ticks);
    }
}
