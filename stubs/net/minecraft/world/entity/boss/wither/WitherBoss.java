// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster {
	public WitherBoss(Level level) {
		super(level);
	}
}
