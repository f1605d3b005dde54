// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	private final ServerLevel spawnLevel;
	private final Path playerDataFolder;

	public PlayerList(ServerLevel spawnLevel, Path playerDataFolder) {
		this.spawnLevel = spawnLevel;
		this.playerDataFolder = playerDataFolder;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/**
	 * Logs a player in: loads its saved data, connects this machine's client when it has none
	 * yet, and posts the login event.
	 */
	public ServerPlayer placeNewPlayer(String name) {
		ServerPlayer player = new ServerPlayer(spawnLevel, name);
		Path file = playerDataFolder.resolve(name + ".dat");
		if (Files.exists(file))
			player.load(NbtIo.read(file));
		players.add(player);
		if (Minecraft.m_91087_().f_91074_ == null)
			Minecraft.m_91087_().connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * Replaces a player after death (or on leaving the End) with a new one cloned from it.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		old.setRemoved();
		ServerPlayer player = new ServerPlayer((ServerLevel) old.m_9236_(), old.m_5446_().getString());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.set(players.indexOf(old), player);
		if (old.client != null)
			old.client.minecraft.connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}

	/**
	 * Logs a player out: it leaves the list and its entity is removed.
	 */
	public void remove(ServerPlayer player) {
		players.remove(player);
		player.setRemoved();
	}

	public void saveAll() {
		try {
			Files.createDirectories(playerDataFolder);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (ServerPlayer player : players)
			NbtIo.write(player.saveWithoutId(new CompoundTag()), playerDataFolder.resolve(player.m_5446_().getString() + ".dat"));
	}
}
