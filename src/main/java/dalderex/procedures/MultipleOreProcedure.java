/*
 * Rolls bonus item drops at the broken block's coordinates for a miner of level 10 or more whose
 * main-hand item lacks the enchantment Enchantments.f_44985_. Levels 10, 30 and 50 each unlock one
 * more independent draw from 1 to 100, each with its own pair of possible items, so a level-50
 * player can get up to three extra items from one block. Items spawn only in a ServerLevel.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class MultipleOreProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// A non-living entity is checked with the empty ItemStack.f_41583_; the enchantment level
		// must be 0 and minerLVL at least 10, otherwise nothing drops.
		if (!(EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) && (entity
				.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL >= 10) {
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
			// Draws of 1 to 7 give Items.f_151050_, 8 to 15 give Items.f_42451_, and 16 to 100
			// give nothing.
			if (rand >= 1 && rand <= 7) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151050_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (rand >= 8 && rand <= 15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42451_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Nested inside the level-10 block with a fresh draw into rand, so a level-35 player
			// drawing 12 and then 3 gets one Items.f_42451_ and one Items.f_151053_.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL >= 30) {
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				if (rand >= 1 && rand <= 7) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else if (rand >= 8 && rand <= 15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42534_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL >= 50) {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
					// The third tier narrows the first item to draws 1 to 5 and widens the second
					// to 6 to 15.
					if (rand >= 1 && rand <= 5) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42419_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else if (rand >= 6 && rand <= 15) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
