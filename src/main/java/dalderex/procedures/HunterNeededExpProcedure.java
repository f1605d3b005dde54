package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class HunterNeededExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The requirement is shown rounded, so 250.4 displays as 250 and the fraction is hidden.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterNeededExp);
	}
}
