// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.client.gui;

public class Font {
}
