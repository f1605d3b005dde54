package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MinerActualExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Reads the field minerActuelExp and rounds it half-even, so 7.5 shows as 8.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).minerActuelExp);
	}
}
