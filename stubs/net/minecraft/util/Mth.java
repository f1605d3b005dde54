// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.util;

public class Mth {
	/**
	 * Both bounds inclusive.
	 */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
