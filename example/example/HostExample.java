// The host's part of a start, played by the stand-in for the host (Minecraft/Forge) in stubs/.
package example;

import dalderex.init.DalderexModTabs;
import dalderex.network.DalderexModVariables;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Boots the stand-in client and server, loads the mod as the host does, loads a world, logs one
 * player in, runs some ticks and prints what the mod registered and the player's variables.
 */
public class HostExample {
	public static void main(String[] args) throws Exception {
		Path gameDir = Files.createTempDirectory("dalderex-game");
		ModLoader.load("dalderex", Dist.CLIENT, gameDir);
		MinecraftServer server = new MinecraftServer(gameDir.resolve("saves/world"));
		ServerPlayer player = server.m_6846_().placeNewPlayer("Steve");
		server.tickServer(20);

		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
		print("sounds", ForgeRegistries.SOUND_EVENTS);
		print("menus", ForgeRegistries.MENU_TYPES);
		System.out.println("creative tab " + DalderexModTabs.BIOTOCUBE_2_MOD.get().getDisplayName().getString() + ": " + DalderexModTabs.BIOTOCUBE_2_MOD.get().buildContents());
		System.out.println("key mappings: " + KeyMapping.registered().stream().map(KeyMapping::getName).toList());
		System.out.println("config files: " + ConfigTracker.INSTANCE.configs().stream().map(config -> gameDir.resolve("config").resolve(config.fileName())).toList());
		System.out.println("server player variables: " + player.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).writeNBT());
		System.out.println("client player variables: " + Minecraft.m_91087_().f_91074_.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).writeNBT());
	}

	private static void print(String name, IForgeRegistry<?> registry) {
		System.out.println(name + ": " + registry.getKeys().stream().filter(id -> id.getNamespace().equals("dalderex")).toList());
	}
}
