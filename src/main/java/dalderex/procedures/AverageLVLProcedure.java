package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class AverageLVLProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern ##.## keeps at most two fraction digits and drops a leading zero: 3.456
		// gives 3.46, 2.0 gives 2, and 0.5 gives .5.
		return "\u00A79" + new DecimalFormat("##.##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).averageLVL);
	}
}
