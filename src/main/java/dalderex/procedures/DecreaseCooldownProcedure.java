/*
 * Starts a player's CooldownExp countdown at login: if it is above 0, a task queued through
 * DalderexMod.queueServerWork with delay 1 lowers it by one and syncs it. That task then hands
 * over to DecreaseloopProcedure, which repeats the step until the value is no longer above 0.
 */
package dalderex.procedures;

import dalderex.DalderexMod;
import dalderex.network.DalderexModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DecreaseCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other code start the same countdown without an event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).CooldownExp > 0) {
			DalderexMod.queueServerWork(1, () -> {
				{
					// The value is read when the task runs, not when it is queued; a CooldownExp
					// of 3 becomes 2 here, then 1 and 0 in the loop.
					double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).CooldownExp - 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.CooldownExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				DecreaseloopProcedure.execute(world, entity);
			});
		}
	}
}
