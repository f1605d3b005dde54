/*
 * Sets the player's JobEnchantLVL, the factor that job exp rewards multiply by, from JOB_EXP_I on
 * the stacks from m_21205_ and m_21206_, then syncs it.
 */
package dalderex.procedures;

import dalderex.init.DalderexModEnchantments;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class EnableEnchantProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity is checked against ItemStack.f_41583_ for both
		// stacks; the test passes if either m_44843_ result is nonzero.
		if (EnchantmentHelper.m_44843_(DalderexModEnchantments.JOB_EXP_I.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(DalderexModEnchantments.JOB_EXP_I.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
			{
				// The higher JOB_EXP_I level of the two hands plus one, so level 2 gives a factor of 3.
				double _setval = Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(DalderexModEnchantments.JOB_EXP_I.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(DalderexModEnchantments.JOB_EXP_I.get())) + 1;
				// With levels 1 and 3 on the two stacks, 4 is stored; if the capability is absent,
				// nothing is written.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.JobEnchantLVL = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				// Without the enchantment the factor falls back to 1, so rewards stay at their
				// base amount.
				double _setval = 1;
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.JobEnchantLVL = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
