package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class GlobtrotterNeededExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Pattern "##" drops the fraction with half-even rounding, so 12.5 prints 12 and 13.5
		// prints 14.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).globtrotterNeededExp);
	}
}
