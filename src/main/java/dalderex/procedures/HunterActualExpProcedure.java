package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class HunterActualExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity yields an empty string rather than a coloured number.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp);
	}
}
