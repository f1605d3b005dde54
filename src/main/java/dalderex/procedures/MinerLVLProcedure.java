package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MinerLVLProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Half-even rounding applies, so a level of 0.5 would display as 0.
		return "\u00A79" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).minerLVL);
	}
}
