// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Monster extends LivingEntity {
	protected Monster(Level level) {
		super(level);
	}
}
