// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.core;

public enum Direction {
}
