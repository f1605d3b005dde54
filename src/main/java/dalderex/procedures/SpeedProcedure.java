/*
 * Returns the capability's speed behind the §9 formatting code; DecimalFormat("##") rounds
 * half-even, so 2.5 shows as 2 and 3.5 as 4.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class SpeedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "§9" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).speed);
	}
}
