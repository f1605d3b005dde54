/*
 * Client-only J key binding that opens the jobs GUI. When the key goes down, it sends an
 * OpenJobsGuiMessage to the server and runs the same pressAction on the client with the same
 * arguments. The binding is registered through a mod-bus event, and a separate listener on the
 * default Forge bus calls m_90859_ on it every client tick while Minecraft.m_91087_().f_91080_ is
 * null.
 */
package dalderex.init;

import dalderex.DalderexMod;
import dalderex.network.OpenJobsGuiMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DalderexModKeyMappings {
	public static final KeyMapping OPEN_JOBS_GUI = new KeyMapping("key.dalderex.open_jobs_gui", GLFW.GLFW_KEY_J, "key.categories.gameplay") {
		// Keeps the previous key state so the action fires once per press, not on every call while
		// the key is held; for the states false, true, true, false it fires once.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// True only on a change from up to down; repeated true calls and releases fall
			// through.
			if (isDownOld != isDown && isDown) {
				DalderexMod.PACKET_HANDLER.sendToServer(new OpenJobsGuiMessage(0, 0));
				OpenJobsGuiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, including releases, so the next press is seen as a new
			// change.
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_JOBS_GUI);
	}

	/**
	 * No bus is named here, so this listener sits on the Forge event bus, where tick events are
	 * posted, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_JOBS_GUI.m_90859_();
			}
		}
	}
}
