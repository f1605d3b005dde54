// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.config.ConfigTracker;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The integrated server of one world folder.
 */
public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	/**
	 * Loads the world: configs are read again, the levels are created and their load events
	 * posted, and this machine's client starts disconnected.
	 */
	public MinecraftServer(Path worldDir) {
		current = this;
		ConfigTracker.INSTANCE.reload();
		Minecraft.m_91087_().disconnect();
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, new DimensionDataStorage(worldDir.resolve("data"))));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, new DimensionDataStorage(worldDir.resolve("DIM-1/data"))));
		playerList = new PlayerList(m_129783_(), worldDir.resolve("playerdata"));
		for (ServerLevel level : levels.values())
			MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	/**
	 * Queues work for the server thread, as incoming packets are; it runs at the next tick.
	 */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * One tick: the queued work, then the tick events, players ticking between the two phases.
	 */
	public void tickServer() {
		for (Runnable task = tasks.poll(); task != null; task = tasks.poll())
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerPlayer player : new ArrayList<>(playerList.getPlayers())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void tickServer(int ticks) {
		for (int i = 0; i < ticks; i++)
			tickServer();
	}

	public void saveAll() {
		playerList.saveAll();
		levels.values().forEach(level -> level.m_8895_().save());
	}
}
