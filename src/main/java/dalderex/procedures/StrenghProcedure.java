/*
 * Returns the capability's strengh behind the §9 formatting code, formatted without fraction
 * digits; a missing capability reads a default PlayerVariables.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class StrenghProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "§9" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).strengh);
	}
}
