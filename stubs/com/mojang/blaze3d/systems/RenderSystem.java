// Stand-in for the host (Minecraft/Forge), written for this project.
package com.mojang.blaze3d.systems;

/**
 * Nothing renders here.
 */
public class RenderSystem {
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}
}
