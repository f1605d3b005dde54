/*
 * On each player tick, at the END phase only, the handler copies the entity's display name string
 * into the player capability as playerName. It then averages the seven job levels held there and
 * stores the result as averageLVL. Each write goes through ifPresent followed by
 * syncPlayerVariables, so two syncs happen per handled tick. When the capability is missing, each
 * level read falls back to a new PlayerVariables and both writes are skipped.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetAverageLvlProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the work once per tick instead of for both START and END.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		String playerName = entity.m_5446_().getString();
		{
			String _setval = playerName;
			entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playerName = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The mean of the seven job levels, so levels of 7, 0, 0, 0, 0, 0 and 0 give 1.
		double averageLVL = (((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).farmerLVL
				+ (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL
				+ (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL
				+ (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).workerLVL
				+ (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL
				+ (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).hunterLVL
				+ (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL)
				/ 7);
		{
			// The mean stays a double, so uneven sums keep a fraction: levels summing to 10 store
			// about 1.43.
			double _setval = averageLVL;
			entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.averageLVL = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
