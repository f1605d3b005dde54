/*
 * Builds coloured display text showing the entity's nightvision player variable as a whole number,
 * or empty text for a null entity.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class NightvisionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, default PlayerVariables supply the value; 3.5 would show "4".
		return "\u00A79"
				+ new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).nightvision);
	}
}
