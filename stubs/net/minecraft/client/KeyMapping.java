// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int key;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
	}

	public static void register(KeyMapping mapping) {
		REGISTERED.add(mapping);
	}

	public static List<KeyMapping> registered() {
		return REGISTERED;
	}

	/**
	 * What the keyboard handler does for a key: each registered mapping bound to it is clicked
	 * and set down or up.
	 */
	public static void set(int keyCode, boolean down) {
		for (KeyMapping mapping : REGISTERED) {
			if (mapping.key != keyCode)
				continue;
			if (down)
				mapping.clickCount++;
			mapping.m_7249_(down);
		}
	}

	public String getName() {
		return name;
	}

	public int getKey() {
		return key;
	}

	public void m_7249_(boolean down) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
