/*
 * Returns the player's stored playerName; concatenation turns a null name into the text null, and
 * a null entity gives an empty string.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;

public class PlayerNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).playerName;
	}
}
