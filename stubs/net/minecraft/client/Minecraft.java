// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

/**
 * This machine's client: one player, one level, one screen at a time.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public ClientLevel level;
	public final Font font = new Font();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/**
	 * Joins the server as the given player, with a new client level and player (as on login,
	 * respawn and dimension change).
	 */
	public void connect(ServerPlayer player) {
		m_91152_(null);
		level = new ClientLevel(player.m_9236_().m_46472_());
		f_91074_ = new LocalPlayer(this, level, player.m_5446_().getString(), player);
		player.client = f_91074_;
	}

	public void disconnect() {
		f_91080_ = null;
		if (f_91074_ != null)
			f_91074_.connection.client = null;
		f_91074_ = null;
		level = null;
	}
}
