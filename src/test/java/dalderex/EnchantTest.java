/*
 * Tests the job exp enchantment. Its level plus one multiplies farmer and hunter gains when the
 * tool is in slot 0 or in slot 40. m_6586_ reports 3, and the table accepts a pickaxe but not a
 * coin.
 */
package dalderex;

import dalderex.init.DalderexModEnchantments;
import dalderex.init.DalderexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnchantTest extends HostTestBase {
	@Test
	void theJobExpEnchantmentInEitherHandMultipliesGainsByItsLevelPlusOne() {
		ItemStack pickaxe = new ItemStack(Items.DIAMOND_PICKAXE);
		pickaxe.enchant(DalderexModEnchantments.JOB_EXP_I.get(), 2);
		player.m_150109_().m_6836_(0, pickaxe);
		breakBlock(new BlockPos(0, 64, 0), FarmerTest.wheat(7));
		// Level 2 gives a factor of 3: mature wheat's 8 becomes 24, and a zombie's 25 becomes 75.
		assertEquals(24, vars(player).farmerActualExp);
		kill(new Zombie(level), player);
		assertEquals(75, vars(player).hunterActualExp);

		player.m_150109_().m_6836_(0, ItemStack.f_41583_);
		breakBlock(new BlockPos(0, 64, 0), FarmerTest.wheat(7));
		// With slot 0 emptied, base amounts are added: 24 + 8 = 32 and 75 + 25 = 100.
		assertEquals(32, vars(player).farmerActualExp);
		kill(new Zombie(level), player);
		assertEquals(100, vars(player).hunterActualExp);

		player.m_150109_().m_6836_(40, pickaxe);
		breakBlock(new BlockPos(0, 64, 0), FarmerTest.wheat(7));
		// The pickaxe in slot 40, the offhand, triples again: 32 + 24 = 56.
		assertEquals(56, vars(player).farmerActualExp);
	}

	@Test
	void itGoesToLevelThreeAndTheTableOffersItForToolsOnly() {
		assertEquals(3, DalderexModEnchantments.JOB_EXP_I.get().m_6586_());
		assertTrue(DalderexModEnchantments.JOB_EXP_I.get().canApplyAtEnchantingTable(new ItemStack(Items.DIAMOND_PICKAXE)));
		assertFalse(DalderexModEnchantments.JOB_EXP_I.get().canApplyAtEnchantingTable(new ItemStack(DalderexModItems.BIOCOIN.get())));
	}
}
