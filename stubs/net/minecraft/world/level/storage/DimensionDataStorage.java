// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A level's saved data, one file a name under the world's data folder.
 */
public class DimensionDataStorage {
	private final Path dataFolder;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = dataFolder.resolve(key + ".dat");
			return Files.exists(file) ? loader.apply(NbtIo.read(file).getCompound("data")) : factory.get();
		});
	}

	public void save() {
		cache.forEach((name, data) -> {
			if (!data.isDirty())
				return;
			try {
				Files.createDirectories(dataFolder);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			CompoundTag tag = new CompoundTag();
			// Only the data compound is written; Minecraft also stores a DataVersion entry.
			tag.m_128365_("data", data.m_7176_(new CompoundTag()));
			NbtIo.write(tag, dataFolder.resolve(name + ".dat"));
			data.setDirty(false);
		});
	}
}
