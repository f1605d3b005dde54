/*
 * Per-player variables live in a capability that PlayerVariablesProvider attaches to each Player
 * and saves through serializeNBT; on login, respawn and dimension change they are sent to the
 * owning client as a PlayerVariablesSyncMessage. World variables are a SavedData found through
 * MapVariables.get: syncData marks them and broadcasts them, and each login sends them to the
 * joining player, whose client keeps them in the static clientSide. Both message types are
 * registered during common setup, and every transfer carries a full CompoundTag snapshot, so each
 * writer and its reader must use identical keys. clonePlayer carries the player variables over
 * when the player object is replaced.
 */
package dalderex.network;

import dalderex.DalderexMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The player variables (one set per player, saved with the player) and the map variables (one
 * set per world, saved with it), with the messages that copy both to the clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DalderexModVariables {
	/**
	 * The two init overloads are told apart only by their event type. Messages are numbered in the
	 * order addNetworkMessage is called, so this pair takes consecutive ids with
	 * SavedDataSyncMessage first; client and server must run the registrations in the same order
	 * for the ids to match.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DalderexMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		DalderexMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class lets PLAYER_VARIABLES_CAPABILITY resolve; attaching it to players
	 * happens separately in PlayerVariablesProvider.onAttachCapabilities.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * The three sync handlers below share one pattern: they skip when the entity's level reports
	 * m_5776_ as true, otherwise they send the player's own variables, or a fresh default set if
	 * the capability is absent.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * The respawned player is a new object whose variables were filled by clonePlayer, so the
		 * full set is sent again.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * A dimension change resends the same full snapshot; nothing compares it with what the
		 * client already holds.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Every variable is kept through death: the new player starts as a copy of the old one.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// reviveCaps makes the old player's capabilities readable for the copy; if the lookup
			// came back empty, the orElse default would be copied and every variable would reset.
			event.getOriginal().reviveCaps();
			CompoundTag original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).writeNBT();
			// ifPresent skips the copy when the new player lacks the capability; readNBT assigns
			// every field, so none of the new player's defaults survive.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original));
			// The old player's capabilities are invalidated again once the copy is taken.
			event.getOriginal().invalidateCaps();
		}

		/**
		 * A second login handler, separate from the player-variable one; the two messages fill
		 * different storage on the client, so their relative order does not matter to either
		 * reader.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				DalderexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
		}
	}

	/**
	 * World-wide variables saved as SavedData under DATA_NAME; the fields are public and can be
	 * edited directly, but changes spread to clients only through syncData or a later login.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key that get looks up; data stored under a previous key is no longer read once this
		 * changes.
		 */
		public static final String DATA_NAME = "dalderex_mapvars";
		/**
		 * LVLn is the total exp at which level n is reached; exp is never spent, so each
		 * threshold is higher than the one before.
		 */
		public double LVL1 = 100;
		/**
		 * Gaps between thresholds grow by 100 per level (100, 200, 300 and so on), so LVLn = 50 ×
		 * n × (n + 1); for example LVL10 = 50 × 10 × 11 = 5500 and LVL60 = 50 × 60 × 61 = 183000.
		 */
		public double LVL2 = 300;
		public double LVL3 = 600;
		public double LVL4 = 1000;
		public double LVL5 = 1500;
		public double LVL6 = 2100;
		public double LVL7 = 2800;
		public double LVL8 = 3600;
		public double LVL9 = 4500;
		public double LVL10 = 5500;
		public double LVL11 = 6600;
		public double LVL12 = 7800;
		public double LVL13 = 9100;
		public double LVL14 = 10500;
		public double LVL15 = 12000;
		public double LVL16 = 13600;
		public double LVL17 = 15300;
		public double LVL18 = 17100;
		public double LVL19 = 19000;
		public double LVL20 = 21000;
		public double LVL21 = 23100;
		public double LVL22 = 25300;
		public double LVL23 = 27600;
		public double LVL24 = 30000;
		public double LVL25 = 32500;
		public double LVL26 = 35100;
		public double LVL27 = 37800;
		public double LVL28 = 40600;
		public double LVL29 = 43500;
		public double LVL30 = 46500;
		public double LVL31 = 49600;
		public double LVL32 = 52800;
		public double LVL33 = 56100;
		public double LVL34 = 59500;
		public double LVL35 = 63000;
		public double LVL36 = 66600;
		public double LVL37 = 70300;
		public double LVL38 = 74100;
		public double LVL39 = 78000;
		public double LVL40 = 82000;
		public double LVL41 = 86100;
		public double LVL42 = 90300;
		public double LVL43 = 94600;
		public double LVL44 = 99000;
		public double LVL45 = 103500;
		public double LVL46 = 108100;
		public double LVL47 = 112800;
		public double LVL48 = 117600;
		public double LVL49 = 122500;
		public double LVL50 = 127500;
		public double LVL51 = 132600;
		public double LVL52 = 137800;
		public double LVL53 = 143100;
		public double LVL54 = 148500;
		public double LVL55 = 154000;
		public double LVL56 = 159600;
		public double LVL57 = 165300;
		public double LVL58 = 171100;
		public double LVL59 = 177000;
		public double LVL60 = 183000;
		/**
		 * Saved, read and synced together with the thresholds, so a server-side change reaches
		 * clients at the next syncData or login.
		 */
		public double jobdiceexp = 1500;
		public double jobexpmultiplicator = 1;
		/**
		 * Ten source/result pairs numbered 1 to 10; each number has its own key in both read and
		 * m_7176_, so adding an eleventh pair means adding it to both.
		 */
		public String source1 = "";
		public String source2 = "";
		public String source3 = "";
		public String source4 = "";
		public String source5 = "";
		public String source6 = "";
		public String source7 = "";
		public String source8 = "";
		public String source9 = "";
		public String source10 = "";
		public String result1 = "";
		public String result2 = "";
		public String result3 = "";
		public String result4 = "";
		public String result5 = "";
		public String result6 = "";
		public String result7 = "";
		public String result8 = "";
		public String result9 = "";
		public String result10 = "";

		/**
		 * Builds a fresh instance and overwrites it from the tag; get passes this as the loader
		 * for stored data.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Assigns every field from the tag, thresholds included, so the declared defaults last
		 * only until the first read. Keys must match those in m_7176_ exactly; a field added to
		 * the class but not here keeps its default after loading and on every client that receives
		 * a sync.
		 */
		public void read(CompoundTag nbt) {
			LVL1 = nbt.m_128459_("LVL1");
			LVL2 = nbt.m_128459_("LVL2");
			LVL3 = nbt.m_128459_("LVL3");
			LVL4 = nbt.m_128459_("LVL4");
			LVL5 = nbt.m_128459_("LVL5");
			LVL6 = nbt.m_128459_("LVL6");
			LVL7 = nbt.m_128459_("LVL7");
			LVL8 = nbt.m_128459_("LVL8");
			LVL9 = nbt.m_128459_("LVL9");
			LVL10 = nbt.m_128459_("LVL10");
			LVL11 = nbt.m_128459_("LVL11");
			LVL12 = nbt.m_128459_("LVL12");
			LVL13 = nbt.m_128459_("LVL13");
			LVL14 = nbt.m_128459_("LVL14");
			LVL15 = nbt.m_128459_("LVL15");
			LVL16 = nbt.m_128459_("LVL16");
			LVL17 = nbt.m_128459_("LVL17");
			LVL18 = nbt.m_128459_("LVL18");
			LVL19 = nbt.m_128459_("LVL19");
			LVL20 = nbt.m_128459_("LVL20");
			LVL21 = nbt.m_128459_("LVL21");
			LVL22 = nbt.m_128459_("LVL22");
			LVL23 = nbt.m_128459_("LVL23");
			LVL24 = nbt.m_128459_("LVL24");
			LVL25 = nbt.m_128459_("LVL25");
			LVL26 = nbt.m_128459_("LVL26");
			LVL27 = nbt.m_128459_("LVL27");
			LVL28 = nbt.m_128459_("LVL28");
			LVL29 = nbt.m_128459_("LVL29");
			LVL30 = nbt.m_128459_("LVL30");
			LVL31 = nbt.m_128459_("LVL31");
			LVL32 = nbt.m_128459_("LVL32");
			LVL33 = nbt.m_128459_("LVL33");
			LVL34 = nbt.m_128459_("LVL34");
			LVL35 = nbt.m_128459_("LVL35");
			LVL36 = nbt.m_128459_("LVL36");
			LVL37 = nbt.m_128459_("LVL37");
			LVL38 = nbt.m_128459_("LVL38");
			LVL39 = nbt.m_128459_("LVL39");
			LVL40 = nbt.m_128459_("LVL40");
			LVL41 = nbt.m_128459_("LVL41");
			LVL42 = nbt.m_128459_("LVL42");
			LVL43 = nbt.m_128459_("LVL43");
			LVL44 = nbt.m_128459_("LVL44");
			LVL45 = nbt.m_128459_("LVL45");
			LVL46 = nbt.m_128459_("LVL46");
			LVL47 = nbt.m_128459_("LVL47");
			LVL48 = nbt.m_128459_("LVL48");
			LVL49 = nbt.m_128459_("LVL49");
			LVL50 = nbt.m_128459_("LVL50");
			LVL51 = nbt.m_128459_("LVL51");
			LVL52 = nbt.m_128459_("LVL52");
			LVL53 = nbt.m_128459_("LVL53");
			LVL54 = nbt.m_128459_("LVL54");
			LVL55 = nbt.m_128459_("LVL55");
			LVL56 = nbt.m_128459_("LVL56");
			LVL57 = nbt.m_128459_("LVL57");
			LVL58 = nbt.m_128459_("LVL58");
			LVL59 = nbt.m_128459_("LVL59");
			LVL60 = nbt.m_128459_("LVL60");
			jobdiceexp = nbt.m_128459_("jobdiceexp");
			jobexpmultiplicator = nbt.m_128459_("jobexpmultiplicator");
			source1 = nbt.m_128461_("source1");
			source2 = nbt.m_128461_("source2");
			source3 = nbt.m_128461_("source3");
			source4 = nbt.m_128461_("source4");
			source5 = nbt.m_128461_("source5");
			source6 = nbt.m_128461_("source6");
			source7 = nbt.m_128461_("source7");
			source8 = nbt.m_128461_("source8");
			source9 = nbt.m_128461_("source9");
			source10 = nbt.m_128461_("source10");
			result1 = nbt.m_128461_("result1");
			result2 = nbt.m_128461_("result2");
			result3 = nbt.m_128461_("result3");
			result4 = nbt.m_128461_("result4");
			result5 = nbt.m_128461_("result5");
			result6 = nbt.m_128461_("result6");
			result7 = nbt.m_128461_("result7");
			result8 = nbt.m_128461_("result8");
			result9 = nbt.m_128461_("result9");
			result10 = nbt.m_128461_("result10");
		}

		/**
		 * Writes each field into the given tag under its own name and returns that same tag;
		 * SavedDataSyncMessage calls this with a new tag, so the message holds the values as they
		 * were when it was built.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("LVL1", LVL1);
			nbt.m_128347_("LVL2", LVL2);
			nbt.m_128347_("LVL3", LVL3);
			nbt.m_128347_("LVL4", LVL4);
			nbt.m_128347_("LVL5", LVL5);
			nbt.m_128347_("LVL6", LVL6);
			nbt.m_128347_("LVL7", LVL7);
			nbt.m_128347_("LVL8", LVL8);
			nbt.m_128347_("LVL9", LVL9);
			nbt.m_128347_("LVL10", LVL10);
			nbt.m_128347_("LVL11", LVL11);
			nbt.m_128347_("LVL12", LVL12);
			nbt.m_128347_("LVL13", LVL13);
			nbt.m_128347_("LVL14", LVL14);
			nbt.m_128347_("LVL15", LVL15);
			nbt.m_128347_("LVL16", LVL16);
			nbt.m_128347_("LVL17", LVL17);
			nbt.m_128347_("LVL18", LVL18);
			nbt.m_128347_("LVL19", LVL19);
			nbt.m_128347_("LVL20", LVL20);
			nbt.m_128347_("LVL21", LVL21);
			nbt.m_128347_("LVL22", LVL22);
			nbt.m_128347_("LVL23", LVL23);
			nbt.m_128347_("LVL24", LVL24);
			nbt.m_128347_("LVL25", LVL25);
			nbt.m_128347_("LVL26", LVL26);
			nbt.m_128347_("LVL27", LVL27);
			nbt.m_128347_("LVL28", LVL28);
			nbt.m_128347_("LVL29", LVL29);
			nbt.m_128347_("LVL30", LVL30);
			nbt.m_128347_("LVL31", LVL31);
			nbt.m_128347_("LVL32", LVL32);
			nbt.m_128347_("LVL33", LVL33);
			nbt.m_128347_("LVL34", LVL34);
			nbt.m_128347_("LVL35", LVL35);
			nbt.m_128347_("LVL36", LVL36);
			nbt.m_128347_("LVL37", LVL37);
			nbt.m_128347_("LVL38", LVL38);
			nbt.m_128347_("LVL39", LVL39);
			nbt.m_128347_("LVL40", LVL40);
			nbt.m_128347_("LVL41", LVL41);
			nbt.m_128347_("LVL42", LVL42);
			nbt.m_128347_("LVL43", LVL43);
			nbt.m_128347_("LVL44", LVL44);
			nbt.m_128347_("LVL45", LVL45);
			nbt.m_128347_("LVL46", LVL46);
			nbt.m_128347_("LVL47", LVL47);
			nbt.m_128347_("LVL48", LVL48);
			nbt.m_128347_("LVL49", LVL49);
			nbt.m_128347_("LVL50", LVL50);
			nbt.m_128347_("LVL51", LVL51);
			nbt.m_128347_("LVL52", LVL52);
			nbt.m_128347_("LVL53", LVL53);
			nbt.m_128347_("LVL54", LVL54);
			nbt.m_128347_("LVL55", LVL55);
			nbt.m_128347_("LVL56", LVL56);
			nbt.m_128347_("LVL57", LVL57);
			nbt.m_128347_("LVL58", LVL58);
			nbt.m_128347_("LVL59", LVL59);
			nbt.m_128347_("LVL60", LVL60);
			nbt.m_128347_("jobdiceexp", jobdiceexp);
			nbt.m_128347_("jobexpmultiplicator", jobexpmultiplicator);
			nbt.m_128359_("source1", source1);
			nbt.m_128359_("source2", source2);
			nbt.m_128359_("source3", source3);
			nbt.m_128359_("source4", source4);
			nbt.m_128359_("source5", source5);
			nbt.m_128359_("source6", source6);
			nbt.m_128359_("source7", source7);
			nbt.m_128359_("source8", source8);
			nbt.m_128359_("source9", source9);
			nbt.m_128359_("source10", source10);
			nbt.m_128359_("result1", result1);
			nbt.m_128359_("result2", result2);
			nbt.m_128359_("result3", result3);
			nbt.m_128359_("result4", result4);
			nbt.m_128359_("result5", result5);
			nbt.m_128359_("result6", result6);
			nbt.m_128359_("result7", result7);
			nbt.m_128359_("result8", result8);
			nbt.m_128359_("result9", result9);
			nbt.m_128359_("result10", result10);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// A LevelAccessor that is not a Level gets only the mark and no broadcast; the message
			// is built once and the same snapshot goes to every connected player.
			if (world instanceof Level && !world.m_5776_())
				DalderexMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy shared by every caller of get that does not pass a ServerLevelAccessor;
		 * SavedDataSyncMessage overwrites its fields in place rather than replacing the object, so
		 * references to it held elsewhere see the new values.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server, the overworld's saved copy, whatever level is passed; on a client, the
		 * last copy the server sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// The instanceof pattern picks the source: a ServerLevelAccessor goes through the
			// server's stored data, anything else gets clientSide.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries the complete map-variable tag; a receiver applies it only when it is not on the
	 * server side.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		/**
		 * Decoding constructor registered as the decoder; it reads back the tag that buffer wrote.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		/**
		 * enqueueWork defers the update to the game thread instead of the network thread; a copy
		 * that arrives on the server side is dropped, so this message cannot change server data.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from its token; getCapability below compares against this exact object with ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each player gets one provider holding that player's variables; the same object is returned
	 * for every lookup, so writes through getCapability change the copy that gets saved.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Applies to every Player entity on either side, which is why the client's player has
			// a capability for PlayerVariablesSyncMessage to fill.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("dalderex", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this provider's own playerVariables object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; only the identity of the capability decides the
			// result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading use the same writeNBT and readNBT pair as syncing and cloning, so
			// one key list serves all four paths.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Seven groups of three fields (LVL, ActualExp or minerActuelExp, NeededExp), one group per
	 * job name, followed by the other per-player values; every field is saved, cloned and synced
	 * as one tag.
	 */
	public static class PlayerVariables {
		/**
		 * A job's needed exp starts at LVL1, the threshold of level 1. JobEnchantLVL is the factor
		 * gains are multiplied by, 1 with no job exp enchantment.
		 */
		public double farmerLVL = 0;
		public double farmerActualExp = 0;
		public double farmerNeededExp = 100;
		public double lumberjackLVL = 0;
		public double lumberjackActualExp = 0;
		public double lumberjackNeededExp = 100;
		public double minerLVL = 0;
		public double minerActuelExp = 0;
		public double minerNeededExp = 100;
		public double workerLVL = 0;
		public double workerActualExp = 0;
		public double workerNeededExp = 100;
		public double enchanterLVL = 0;
		public double enchanterActualExp = 0;
		public double enchanterNeededExp = 100;
		public double hunterLVL = 0;
		public double hunterActualExp = 0;
		public double hunterNeededExp = 100;
		public double globtrotterLVL = 0;
		public double globtrotterActualExp = 0;
		public double globtrotterNeededExp = 100;
		public double regeneration = 0;
		public double hero = 0;
		public double haste = 0;
		public double luck = 0;
		public double nightvision = 0;
		public double strengh = 0;
		public double speed = 0;
		public double JobEnchantLVL = 1;
		public double TotalWalletCoins = 0;
		public double CooldownExp = 0;
		public double replacecount = 0;
		public String playerName = "";
		public double averageLVL = 0;

		/**
		 * Only a ServerPlayer can be sent to, so calling this with a client player does nothing;
		 * the message goes to that player alone.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				DalderexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each call builds a new tag keyed by field names, including minerActuelExp spelled as the
		 * field is; readNBT must use the same spelling or that value reads back from a missing
		 * key.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("farmerLVL", farmerLVL);
			nbt.m_128347_("farmerActualExp", farmerActualExp);
			nbt.m_128347_("farmerNeededExp", farmerNeededExp);
			nbt.m_128347_("lumberjackLVL", lumberjackLVL);
			nbt.m_128347_("lumberjackActualExp", lumberjackActualExp);
			nbt.m_128347_("lumberjackNeededExp", lumberjackNeededExp);
			nbt.m_128347_("minerLVL", minerLVL);
			nbt.m_128347_("minerActuelExp", minerActuelExp);
			nbt.m_128347_("minerNeededExp", minerNeededExp);
			nbt.m_128347_("workerLVL", workerLVL);
			nbt.m_128347_("workerActualExp", workerActualExp);
			nbt.m_128347_("workerNeededExp", workerNeededExp);
			nbt.m_128347_("enchanterLVL", enchanterLVL);
			nbt.m_128347_("enchanterActualExp", enchanterActualExp);
			nbt.m_128347_("enchanterNeededExp", enchanterNeededExp);
			nbt.m_128347_("hunterLVL", hunterLVL);
			nbt.m_128347_("hunterActualExp", hunterActualExp);
			nbt.m_128347_("hunterNeededExp", hunterNeededExp);
			nbt.m_128347_("globtrotterLVL", globtrotterLVL);
			nbt.m_128347_("globtrotterActualExp", globtrotterActualExp);
			nbt.m_128347_("globtrotterNeededExp", globtrotterNeededExp);
			nbt.m_128347_("regeneration", regeneration);
			nbt.m_128347_("hero", hero);
			nbt.m_128347_("haste", haste);
			nbt.m_128347_("luck", luck);
			nbt.m_128347_("nightvision", nightvision);
			nbt.m_128347_("strengh", strengh);
			nbt.m_128347_("speed", speed);
			nbt.m_128347_("JobEnchantLVL", JobEnchantLVL);
			nbt.m_128347_("TotalWalletCoins", TotalWalletCoins);
			nbt.m_128347_("CooldownExp", CooldownExp);
			nbt.m_128347_("replacecount", replacecount);
			nbt.m_128359_("playerName", playerName);
			nbt.m_128347_("averageLVL", averageLVL);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes a CompoundTag, and any other Tag type throws ClassCastException.
			// Every field is assigned, so this fully replaces the current values.
			CompoundTag nbt = (CompoundTag) tag;
			farmerLVL = nbt.m_128459_("farmerLVL");
			farmerActualExp = nbt.m_128459_("farmerActualExp");
			farmerNeededExp = nbt.m_128459_("farmerNeededExp");
			lumberjackLVL = nbt.m_128459_("lumberjackLVL");
			lumberjackActualExp = nbt.m_128459_("lumberjackActualExp");
			lumberjackNeededExp = nbt.m_128459_("lumberjackNeededExp");
			minerLVL = nbt.m_128459_("minerLVL");
			minerActuelExp = nbt.m_128459_("minerActuelExp");
			minerNeededExp = nbt.m_128459_("minerNeededExp");
			workerLVL = nbt.m_128459_("workerLVL");
			workerActualExp = nbt.m_128459_("workerActualExp");
			workerNeededExp = nbt.m_128459_("workerNeededExp");
			enchanterLVL = nbt.m_128459_("enchanterLVL");
			enchanterActualExp = nbt.m_128459_("enchanterActualExp");
			enchanterNeededExp = nbt.m_128459_("enchanterNeededExp");
			hunterLVL = nbt.m_128459_("hunterLVL");
			hunterActualExp = nbt.m_128459_("hunterActualExp");
			hunterNeededExp = nbt.m_128459_("hunterNeededExp");
			globtrotterLVL = nbt.m_128459_("globtrotterLVL");
			globtrotterActualExp = nbt.m_128459_("globtrotterActualExp");
			globtrotterNeededExp = nbt.m_128459_("globtrotterNeededExp");
			regeneration = nbt.m_128459_("regeneration");
			hero = nbt.m_128459_("hero");
			haste = nbt.m_128459_("haste");
			luck = nbt.m_128459_("luck");
			nightvision = nbt.m_128459_("nightvision");
			strengh = nbt.m_128459_("strengh");
			speed = nbt.m_128459_("speed");
			JobEnchantLVL = nbt.m_128459_("JobEnchantLVL");
			TotalWalletCoins = nbt.m_128459_("TotalWalletCoins");
			CooldownExp = nbt.m_128459_("CooldownExp");
			replacecount = nbt.m_128459_("replacecount");
			playerName = nbt.m_128461_("playerName");
			averageLVL = nbt.m_128459_("averageLVL");
		}
	}

	/**
	 * Same shape as SavedDataSyncMessage, but for one player's variables.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		/**
		 * Snapshots the variables when built, so changes made after construction are not sent.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Writes into the capability of the player reached through
				// Minecraft.m_91087_().f_91074_; if that capability is missing, ifPresent skips
				// the update without any error.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			context.setPacketHandled(true);
		}
	}
}
