/*
 * Builds the text "Total :", then the §9 formatting code and the capability's TotalWalletCoins
 * formatted by DecimalFormat("##") with no fraction digits.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ShowTotalCoinsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Total :§9" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).TotalWalletCoins);
	}
}
