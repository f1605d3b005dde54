/*
 * Grants globtrotter exp over time. Each call checks the player once, then uses queueServerWork to
 * schedule itself again 3 ticks later with the same world, starting coordinates and entity. Each
 * check where m_21255_ or m_20142_ holds adds jobexpmultiplicator to globtrotterActualExp, syncs
 * it and lets UpdateGlobtrotterLVLProcedure adjust the level.
 */
package dalderex.procedures;

import dalderex.DalderexMod;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so each login, and each respawn with its new player entity,
 * starts the player's poll; the poll ends once that entity is removed.
 */
@Mod.EventBusSubscriber
public class GlobtrotterProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null or m_213877_ entity returns without requeueing, which ends that entity's chain.
		if (entity == null || entity.m_213877_())
			return;
		// Parsed as (living and m_21255_) or m_20142_. At globtrotterLVL 60 this branch neither
		// grants nor requeues, so the chain stops the first time the test passes at that level.
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21255_() || entity.m_20142_()) {
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL != 60) {
				{
					// Operator precedence makes this exp + jobexpmultiplicator: 10 + 1 × 1.5 =
					// 11.5.
					final double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).globtrotterActualExp + 1
							* (DalderexModVariables.MapVariables.get(world)).jobexpmultiplicator;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterActualExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				UpdateGlobtrotterLVLProcedure.execute(world, x, y, z, entity);
				// Keeps polling every 3 ticks while the player is below the max level
				DalderexMod.queueServerWork(3, () -> {
					execute(world, x, y, z, entity);
				});
			}
		} else {
			DalderexMod.queueServerWork(3, () -> {
				execute(world, x, y, z, entity);
			});
		}
	}
}
