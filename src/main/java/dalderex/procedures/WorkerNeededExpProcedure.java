/*
 * Formats the experience the player still needs, from workerNeededExp, as blue whole-number text.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class WorkerNeededExpProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty string, so the screen shows nothing rather than failing.
		if (entity == null)
			return "";
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).workerNeededExp);
	}
}
