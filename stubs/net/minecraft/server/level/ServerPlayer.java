// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	/**
	 * The client player this one is connected to, if any: client-bound messages go there.
	 */
	public LocalPlayer client;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public int nextContainerCounter() {
		return containerCounter = containerCounter % 100 + 1;
	}

	/**
	 * Moves the player to another level; its client gets a new player, as a real client does.
	 */
	public void changeDimension(ServerLevel destination) {
		ResourceKey<Level> from = m_9236_().m_46472_();
		setLevel(destination);
		if (client != null)
			client.minecraft.connect(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, destination.m_46472_()));
	}
}
