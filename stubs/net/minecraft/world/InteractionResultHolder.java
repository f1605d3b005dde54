// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private InteractionResultHolder(T object) {
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(object);
	}
}
