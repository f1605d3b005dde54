// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final Minecraft minecraft;
	/**
	 * The server side of the connection, which server-bound messages reach.
	 */
	public final ServerPlayer connection;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name, ServerPlayer connection) {
		super(level, name);
		this.minecraft = minecraft;
		this.connection = connection;
	}

	/**
	 * Closes the screen here and tells the server to close the menu there.
	 */
	@Override
	public void m_6915_() {
		f_36096_ = f_36095_;
		minecraft.m_91152_(null);
		connection.m_9236_().m_7654_().execute(connection::m_6915_);
	}
}
