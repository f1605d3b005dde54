/*
 * Carries a key press from the client to the server and opens the jobs menu there for the sender.
 * A message holds two ints. buffer writes them and the buffer constructor reads them back in the
 * same order. handler queues pressAction on the game thread and marks the packet handled.
 * registerMessage hands the encoder, decoder and handler to DalderexMod at common setup.
 */
package dalderex.network;

import dalderex.DalderexMod;
import dalderex.world.inventory.JobsGUIMenu;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Sent by the jobs key. Type 0 opens the jobs menu for the player on the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenJobsGuiMessage {
	int type, pressedms;

	public OpenJobsGuiMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the order buffer writes, type first; changing only one side would swap the two
	 * values.
	 */
	public OpenJobsGuiMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenJobsGuiMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenJobsGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs later on the game thread, where it can touch the player and open a
		// screen.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Runs on both sides; only the server player opens the menu, which then opens on its client.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Other types do nothing, and so does a player that is not a ServerPlayer.
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = _ent.m_20183_();
			// The server-side menu reads its position from a new buffer holding _bpos. openScreen
			// sends the same position as extra data to the client, so both menus end up with equal
			// x, y and z.
			NetworkHooks.openScreen(_ent, new SimpleMenuProvider((id, inventory, player) -> new JobsGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos)),
					Component.m_237113_("JobsGUI")), _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DalderexMod.addNetworkMessage(OpenJobsGuiMessage.class, OpenJobsGuiMessage::buffer, OpenJobsGuiMessage::new, OpenJobsGuiMessage::handler);
	}
}
