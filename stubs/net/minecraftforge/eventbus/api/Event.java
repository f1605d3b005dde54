// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraftforge.eventbus.api;

public class Event {
}
