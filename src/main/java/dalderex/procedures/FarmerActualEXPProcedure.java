/*
 * Formats farmerActualExp, which FarmerProcedureProcedure raises, as a whole number after
 * section-sign code 9.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class FarmerActualEXPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Fractional exp from factors such as 1.5 is rounded half-even for display, so 124.5 shows
		// as 124.
		return "\u00A79" + new DecimalFormat("##")
				.format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).farmerActualExp);
	}
}
