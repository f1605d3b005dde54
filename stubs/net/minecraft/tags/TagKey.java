// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One tag of one registry, with the entries bound to it.
 */
public class TagKey<T> {
	private static final Map<String, TagKey<?>> KEYS = new HashMap<>();
	private final Set<T> values = new HashSet<>();

	@SuppressWarnings("unchecked")
	static <T> TagKey<T> of(String registry, ResourceLocation location) {
		return (TagKey<T>) KEYS.computeIfAbsent(registry + "/" + location, name -> new TagKey<>());
	}

	public void bind(T value) {
		values.add(value);
	}

	public boolean contains(T value) {
		return values.contains(value);
	}
}
