package dalderex.procedures;

import dalderex.init.DalderexModItems;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ButtonInsertProcedure {
	/**
	 * Moves every BIOCOIN item the player carries into the wallet, one coin of balance per item.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			{
				// With a maximum of -1, m_36022_ removes every matching item and returns how many it
				// removed, so 10 carried coins raise the balance by 10.
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).TotalWalletCoins
						+ _player.m_150109_().m_36022_(p -> DalderexModItems.BIOCOIN.get() == p.m_41720_(), -1, _player.f_36095_.m_39730_());
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TotalWalletCoins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
