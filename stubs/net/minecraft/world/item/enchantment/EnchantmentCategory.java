// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	BREAKABLE, DIGGER
}
