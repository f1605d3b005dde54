// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Finds a mod by the id its META-INF/mods.toml declares, constructs its @Mod class once, registers
 * its event subscribers and runs the loading lifecycle on its mod bus.
 */
public class ModLoader {
	private static final Set<String> LOADED = new HashSet<>();
	private static final List<String> REGISTRY_ORDER = List.of("block", "item", "enchantment", "sound_event", "menu", "creative_mode_tab");

	public static synchronized void load(String modId, Dist dist, Path gameDir) throws Exception {
		if (!LOADED.add(modId))
			return;
		for (String vanilla : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.item.enchantment.Enchantments"))
			Class.forName(vanilla);
		List<Class<?>> classes = modClasses(modId);
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.setModEventBus(modBus);
		modClass.getDeclaredConstructor().newInstance();
		String prefix = modClass.getPackageName() + ".";
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Matches subscribers by the @Mod class's package and ignores modid, whereas Forge
			// matches each subscriber to its mod by modid.
			if (subscriber != null && type.getName().startsWith(prefix) && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		Language.load(modId);
		// RegisterEvent goes out only for these six registries, in this order; Forge posts it for
		// every registry.
		for (String registry : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(ResourceKey.createRegistryKey(new ResourceLocation(registry))));
		ConfigTracker.INSTANCE.load(Files.createDirectories(gameDir.resolve("config")));
		modBus.post(new RegisterCapabilitiesEvent());
		// Setup events run on this thread one after another; Forge dispatches them to mods in
		// parallel.
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) {
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new FMLClientSetupEvent());
		}
	}

	/**
	 * The classes of the mod file (folder or jar) whose mods.toml declares the id.
	 */
	private static List<Class<?>> modClasses(String modId) throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Config toml;
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				toml = new TomlParser().parse(reader);
			}
			List<Config> mods = toml.get("mods");
			if (mods == null || mods.stream().noneMatch(mod -> modId.equals(mod.get("modId"))))
				continue;
			String spec = url.toString();
			URI root = URI.create(spec.substring(0, spec.length() - "META-INF/mods.toml".length()));
			FileSystem jar = root.getScheme().equals("jar") ? FileSystems.newFileSystem(root, Map.of()) : null;
			Path base = jar != null ? jar.getPath("/") : Path.of(root);
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(base)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = base.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			return classes;
		}
		throw new IllegalStateException("No mods.toml declares " + modId);
	}
}
