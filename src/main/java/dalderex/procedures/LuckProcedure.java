package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class LuckProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Only whole digits are shown, so a luck of 2.5 rounds half-even to 2.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).luck);
	}
}
