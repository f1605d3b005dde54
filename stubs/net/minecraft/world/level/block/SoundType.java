// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56743_ = new SoundType();
}
