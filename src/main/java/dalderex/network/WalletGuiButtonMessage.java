/*
 * Carries a wallet button press to the server and runs the matching wallet procedure for the
 * sending player. buffer writes the four ints and the buffer constructor reads them back in the
 * same order. handler queues handleButtonAction on the game thread and marks the packet handled.
 * registerMessage registers the three methods at common setup.
 */
package dalderex.network;

import dalderex.DalderexMod;
import dalderex.procedures.Button1Procedure;
import dalderex.procedures.Button64Procedure;
import dalderex.procedures.ButtonInsertProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the wallet screen's buttons: 0 inserts the carried coins, 1 takes 64 out, 2 takes one.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WalletGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer: buttonID first, then x, y and z.
	 */
	public WalletGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WalletGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WalletGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(WalletGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the game thread, with the sender as the player.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * The checks are separate, but only one can match; any id other than 0, 1 or 2 passes every
	 * check and does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			ButtonInsertProcedure.execute(entity);
		if (buttonID == 1)
			Button64Procedure.execute(entity);
		if (buttonID == 2)
			Button1Procedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DalderexMod.addNetworkMessage(WalletGuiButtonMessage.class, WalletGuiButtonMessage::buffer, WalletGuiButtonMessage::new, WalletGuiButtonMessage::handler);
	}
}
