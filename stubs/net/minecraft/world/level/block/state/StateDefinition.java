// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only properties are held, unlike the game, which also builds every possible block state from
 * them.
 */
public class StateDefinition {
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();

	public StateDefinition(Property<?>... properties) {
		for (Property<?> property : properties)
			this.properties.put(property.getName(), property);
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	Iterable<Property<?>> getProperties() {
		return properties.values();
	}
}
