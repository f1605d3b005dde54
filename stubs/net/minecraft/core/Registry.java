// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.core;

public interface Registry<T> {
}
