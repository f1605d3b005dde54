/*
 * Trades 64 units of the player's TotalWalletCoins balance for 64 BIOCOIN items in one stack.
 */
package dalderex.procedures;

import dalderex.init.DalderexModItems;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Button64Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The whole 64 must be present: 63.9 does nothing, while 100 leaves 36 after the exchange.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).TotalWalletCoins >= 64) {
			{
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).TotalWalletCoins - 64;
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TotalWalletCoins = _setval;
					// Syncing happens inside ifPresent after the assignment, so it runs only when
					// the capability exists and carries the reduced balance.
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(DalderexModItems.BIOCOIN.get());
				_stktoadd.m_41764_(64);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
		}
	}
}
