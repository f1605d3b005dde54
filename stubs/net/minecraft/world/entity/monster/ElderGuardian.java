// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class ElderGuardian extends Monster {
	public ElderGuardian(Level level) {
		super(level);
	}
}
