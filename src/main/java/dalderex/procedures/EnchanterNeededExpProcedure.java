/*
 * Renders enchanterNeededExp as text; a null entity gives an empty string.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class EnchanterNeededExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern has no grouping separator, so 12345.6 prints as 12346 after the code 9
		// prefix.
		return "\u00A79" + new DecimalFormat("##")
				.format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).enchanterNeededExp);
	}
}
