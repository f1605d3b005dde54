/*
 * Shared fixture for the mod's tests. The mod is loaded once per class into a temporary game
 * directory. Each test gets a new server in its own temporary world directory, with one player
 * named Steve placed in it. Helpers read the server and client copies of the player's variables,
 * post break and death events straight onto the Forge bus, and count coins in an inventory or
 * lying in the level.
 */
package dalderex;

import dalderex.network.DalderexModVariables;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the mod through the stand-in's loader once per test class (each class runs in its own
 * JVM), and gives every test a new world with one logged-in player.
 */
abstract class HostTestBase {
	/**
	 * Static, so JUnit creates it before loadMod runs, and the whole class shares it.
	 */
	@TempDir
	static Path gameDir;
	@TempDir
	Path worldDir;
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeAll
	static void loadMod() throws Exception {
		// Loads with Dist.CLIENT, so client-side registrations such as the jobs key also run;
		// LoadTest checks that key.
		ModLoader.load("dalderex", Dist.CLIENT, gameDir);
	}

	@BeforeEach
	void startWorld() {
		server = new MinecraftServer(worldDir);
		level = server.m_129783_();
		player = server.m_6846_().placeNewPlayer("Steve");
	}

	static DalderexModVariables.PlayerVariables vars(Entity entity) {
		// Returns null when the capability is absent, so a test fails on the field access instead
		// of reading defaults.
		return entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static DalderexModVariables.PlayerVariables clientVars() {
		// Reads the variables of the entity held by the Minecraft instance; tests compare them
		// with the server copy to check that changes were synced.
		return vars(Minecraft.m_91087_().f_91074_);
	}

	DalderexModVariables.MapVariables map() {
		return DalderexModVariables.MapVariables.get(level);
	}

	void breakBlock(BlockPos pos, BlockState state) {
		// Places the state first, so the level holds that block while the event is handled; the
		// block is never removed afterwards.
		level.setBlock(pos, state, 3);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
	}

	static void kill(LivingEntity victim, Entity killer) {
		// Only posts the death event; the victim's health and presence in the level are left
		// alone.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)));
	}

	/**
	 * The items of a kind lying in the level at the given x.
	 */
	int dropped(Item item, double x) {
		// Matches on exact x, so each test area needs its own x to keep its coin count apart.
		return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == item && drop.m_20185_() == x)
				.mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
	}

	static int count(Player player, Item item) {
		int count = 0;
		// Walks every slot index up to the inventory's size, adding the stack sizes of the given
		// item.
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++)
			if (player.m_150109_().m_8020_(slot).m_41720_() == item)
				count += player.m_150109_().m_8020_(slot).m_41613_();
		return count;
	}
}
