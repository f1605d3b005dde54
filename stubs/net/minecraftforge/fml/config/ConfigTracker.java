// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new ArrayList<>();
	private Path configDir;

	public void track(ModConfig config) {
		configs.add(config);
	}

	public List<ModConfig> configs() {
		return configs;
	}

	/**
	 * Writes each registered file with its defaults when absent, then reads it back.
	 */
	public void load(Path configDir) {
		this.configDir = configDir;
		reload();
	}

	/**
	 * Reads the files again, as the host's file watcher does after an edit.
	 */
	public void reload() {
		if (configDir != null)
			configs.forEach(config -> config.spec().load(configDir.resolve(config.fileName())));
	}
}
