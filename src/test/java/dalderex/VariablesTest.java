/*
 * Checks the mod's variables: map variables filled from the TOML config at world load, and
 * per-player variables updated each tick, synced to the client, saved with the world and kept
 * across respawn and dimension change. clientVars() shows what the client holds, so each check
 * against it proves a sync happened, not only a server-side change.
 */
package dalderex;

import dalderex.network.DalderexModVariables;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VariablesTest extends HostTestBase {
	@Test
	void configFileHoldsTheDefaultsAndEditsReachTheMapVariablesAtWorldLoad() throws Exception {
		Path file = gameDir.resolve("config/biotocube_jobs_configs.toml");
		String toml = Files.readString(file);
		// The file already holds the default values, with unused source slots as empty strings.
		for (String line : new String[]{"jobdiceexp = 1500.0", "jobexpmultiplicator = 1.0", "source1 = \"mekanism:raw_tin\"", "result1 = \"thermal:raw_tin\"", "source10 = \"\""})
			assertTrue(toml.contains(line), line);
		assertEquals(1500, map().jobdiceexp);
		assertEquals("mekanism:raw_tin", map().source1);

		// A new server on another world dir reads the edited file; jobexpmultiplicator, left
		// unedited, keeps its default 1.
		Files.writeString(file, toml.replace("jobdiceexp = 1500.0", "jobdiceexp = 2000.0").replace("source2 = \"\"", "source2 = \"minecraft:raw_iron\""));
		server = new MinecraftServer(worldDir.resolve("other"));
		level = server.m_129783_();
		assertEquals(2000, map().jobdiceexp);
		assertEquals("minecraft:raw_iron", map().source2);
		assertEquals(1, map().jobexpmultiplicator);
	}

	@Test
	void eachTickStoresAndSyncsTheNameAndTheMeanOfTheSevenJobLevels() {
		// With the other four levels at 0, the mean is (7 + 3 + 4) / 7 = 2.
		vars(player).farmerLVL = 7;
		vars(player).minerLVL = 3;
		vars(player).globtrotterLVL = 4;
		server.tickServer();
		assertEquals(2, vars(player).averageLVL);
		assertEquals("Steve", vars(player).playerName);
		assertEquals(2, clientVars().averageLVL);
		assertEquals("Steve", clientVars().playerName);
	}

	@Test
	void cooldownCountsDownByOneATickFromLogin() {
		// From 3, one tick gives 2 and two more give 0; further ticks keep it at 0 rather than
		// going negative.
		vars(player).CooldownExp = 3;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		server.tickServer();
		assertEquals(2, vars(player).CooldownExp);
		server.tickServer(2);
		assertEquals(0, vars(player).CooldownExp);
		server.tickServer(3);
		assertEquals(0, vars(player).CooldownExp);
		assertEquals(0, clientVars().CooldownExp);
	}

	@Test
	void playerVariablesReachTheClientOnlyThroughTheSync() {
		vars(player).TotalWalletCoins = 12;
		// A value set only on the server leaves the client at 0 until syncPlayerVariables is
		// called.
		assertEquals(0, clientVars().TotalWalletCoins);
		vars(player).syncPlayerVariables(player);
		assertEquals(12, clientVars().TotalWalletCoins);
	}

	@Test
	void variablesAreSavedWithThePlayerAndTheWorld() {
		vars(player).hunterLVL = 9;
		vars(player).TotalWalletCoins = 40;
		map().LVL5 = 1234;
		map().syncData(level);
		server.saveAll();

		// A new server on the same world dir and a new Steve must load the saved values; the
		// client copies show they were also sent on login.
		server = new MinecraftServer(worldDir);
		level = server.m_129783_();
		player = server.m_6846_().placeNewPlayer("Steve");
		assertEquals(9, vars(player).hunterLVL);
		assertEquals(40, clientVars().TotalWalletCoins);
		assertEquals(1234, map().LVL5);
		assertEquals(1234, DalderexModVariables.MapVariables.get(Minecraft.m_91087_().level).LVL5);
	}

	@Test
	void variablesAreKeptOnDeathAndResentOnRespawnAndDimensionChange() {
		vars(player).farmerLVL = 21;
		vars(player).regeneration = 1;
		// respawn returns a new player object, so the level and regeneration values only match if
		// they are carried over to it.
		ServerPlayer respawned = server.m_6846_().respawn(player, false);
		assertNotSame(player, respawned);
		assertEquals(21, vars(respawned).farmerLVL);
		assertEquals(1, vars(respawned).regeneration);
		assertEquals(21, clientVars().farmerLVL);

		// Changing dimension gives the client a new LocalPlayer, and the farmer level must reach
		// it again.
		LocalPlayer before = Minecraft.m_91087_().f_91074_;
		respawned.changeDimension(server.m_129880_(Level.NETHER));
		assertNotSame(before, Minecraft.m_91087_().f_91074_);
		assertEquals(21, clientVars().farmerLVL);
	}
}
