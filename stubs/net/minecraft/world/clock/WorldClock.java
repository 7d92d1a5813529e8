// Stand-in for Minecraft's WorldClock.
package net.minecraft.world.clock;

public class WorldClock {}
