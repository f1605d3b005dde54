/*
 * Trades one unit of the player's TotalWalletCoins balance for a single BIOCOIN item.
 */
package dalderex.procedures;

import dalderex.init.DalderexModItems;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Button1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A balance under 1, such as 0.5, leaves both the balance and the inventory unchanged.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).TotalWalletCoins >= 1) {
			{
				// The new value comes from a fresh read before the write, so 5 becomes 4, and
				// syncPlayerVariables runs after the assignment so it sees 4.
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).TotalWalletCoins - 1;
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TotalWalletCoins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(DalderexModItems.BIOCOIN.get());
				_stktoadd.m_41764_(1);
				// giveItemToPlayer inserts the stack into the inventory and drops whatever does
				// not fit at the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
		}
	}
}
