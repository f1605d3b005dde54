/*
 * Builds a display string for the entity's regeneration value: a formatting prefix plus the number
 * formatted with DecimalFormat("##"), which rounds half-even to a whole number, so 7.5 shows as 8.
 * A null entity gives an empty string.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class RegenerationProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u00A79" + new DecimalFormat("##")
				.format((entity
						.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new DalderexModVariables.PlayerVariables())).regeneration);
	}
}
