/*
 * Lowers a player's CooldownExp by one per queued task, and each task schedules the next, until
 * the value is no longer above 0.
 */
package dalderex.procedures;

import dalderex.DalderexMod;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DecreaseloopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).CooldownExp > 0) {
			DalderexMod.queueServerWork(1, () -> {
				{
					double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).CooldownExp - 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.CooldownExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Calling execute again from inside the queued task makes each step wait its own
				// delay rather than deepening the call stack.
				execute(world, entity);
			});
		}
	}
}
