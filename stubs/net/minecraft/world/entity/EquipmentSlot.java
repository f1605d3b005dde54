// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND
}
