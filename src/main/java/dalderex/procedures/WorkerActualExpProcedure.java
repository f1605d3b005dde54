/*
 * Formats the player's current worker experience as blue-coded whole-number text for a screen.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class WorkerActualExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat "##" rounds half to even, so 12.5 shows as 12 and 13.5 as 14.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).workerActualExp);
	}
}
