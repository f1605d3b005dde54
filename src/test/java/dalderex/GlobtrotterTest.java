/*
 * Tests globtrotter exp from a poll every 3 ticks that rewards sprinting or elytra flight. The
 * gain follows the world multiplier and is synced to the client. The poll stops for good once it
 * sees level 60, and it moves to a respawned entity and ends at logout.
 */
package dalderex;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GlobtrotterTest extends HostTestBase {
	/**
	 * The poll starts at login and comes back every 3 ticks: at ticks 3, 6, 9 and so on.
	 */
	@Test
	void sprintingOrElytraFlightGivesExpOnEachPoll() {
		server.tickServer(3);
		assertEquals(0, vars(player).globtrotterActualExp);
		player.setSprinting(true);
		server.tickServer(30);
		// Ticks 4 to 33 include polls at 6, 9, ... 33, ten in all, each adding 1.
		assertEquals(10, vars(player).globtrotterActualExp);
		player.setSprinting(false);
		player.startFallFlying();
		map().jobexpmultiplicator = 2;
		server.tickServer(6);
		// Ticks 34 to 39 include polls at 36 and 39. At multiplier 2 each adds 2, so 10 + 4 = 14.
		assertEquals(14, vars(player).globtrotterActualExp);
		assertEquals(14, clientVars().globtrotterActualExp);
	}

	@Test
	void thePollStopsAtLevelSixty() {
		vars(player).globtrotterLVL = 60;
		player.setSprinting(true);
		server.tickServer(30);
		vars(player).globtrotterLVL = 59;
		server.tickServer(30);
		// Lowering the level to 59 does not restart the poll, so no exp is ever added.
		assertEquals(0, vars(player).globtrotterActualExp);
	}

	@Test
	void thePollMovesToTheRespawnedPlayerAndEndsAtLogout() {
		ServerPlayer old = player;
		player = server.m_6846_().respawn(old, false);
		old.setSprinting(true);
		player.setSprinting(true);
		server.tickServer(30);
		server.m_6846_().remove(player);
		server.tickServer(30);
		// Only the respawned entity gains: 10 polls in its first 30 ticks, then nothing after
		// removal. The replaced entity gets nothing even while sprinting.
		assertEquals(0, vars(old).globtrotterActualExp);
		assertEquals(10, vars(player).globtrotterActualExp);
	}
}
