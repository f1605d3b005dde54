package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class HunterLVLProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Levels stored as doubles print without decimals, so 59.6 would show as 60.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL);
	}
}
