/*
 * Checks how breaking blocks feeds the miner job: the exp each block kind adds and the extra drops
 * that miner level unlocks. Every break goes through mine at y 64 and z 0, so the x coordinate
 * alone separates breaks and ties a placed marker or a drop count to one column.
 */
package dalderex;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MinerTest extends HostTestBase {
	void mine(int x, Block block) {
		breakBlock(new BlockPos(x, 64, 0), block.defaultBlockState());
	}

	@Test
	void oresGiveFifteenWithTheDiamondAndDebrisBonusesButNotWhenPlacedOrOnCooldown() {
		mine(1, Blocks.IRON_ORE);
		assertEquals(15, vars(player).minerActuelExp);
		mine(2, Blocks.f_50089_);
		assertEquals(15 + 135, vars(player).minerActuelExp);
		mine(3, Blocks.f_50722_);
		assertEquals(150 + 415, vars(player).minerActuelExp);
		// Stone at x 4, the ore at x 5 marked placedByPlayer and the ore at x 6 broken while
		// CooldownExp is 2 add nothing, so the total stays 150 + 415 = 565.
		mine(4, Blocks.STONE);

		BlockEntity placed = new BlockEntity(new BlockPos(5, 64, 0));
		placed.getPersistentData().m_128379_("placedByPlayer", true);
		level.setBlockEntity(placed);
		mine(5, Blocks.IRON_ORE);
		vars(player).CooldownExp = 2;
		mine(6, Blocks.IRON_ORE);
		assertEquals(565, vars(player).minerActuelExp);
	}

	/**
	 * Each break rolls once per tier reached, so a few hundred breaks show every drop of a tier.
	 */
	@Test
	void bonusDropsFollowTheMinerLevelUnlessTheToolHasSilkTouch() {
		vars(player).minerNeededExp = 1e9;
		// The last entry repeats 50 so that its column differs from the x 300 one only by the
		// pickaxe enchanted with Enchantments.f_44985_, given at tier 5.
		int[] levels = {9, 10, 30, 50, 60, 50};
		for (int tier = 0; tier < levels.length; tier++) {
			vars(player).minerLVL = levels[tier];
			if (tier == 5) {
				ItemStack silk = new ItemStack(Items.DIAMOND_PICKAXE);
				silk.enchant(Enchantments.f_44985_, 1);
				player.m_150109_().m_6836_(0, silk);
			}
			for (int i = 0; i < 300; i++)
				mine(100 * tier, Blocks.IRON_ORE);
		}
		// dropped(item, x) is read per mining column: x 0 is level 9, 100 is 10, 200 is 30, 300 is
		// 50, 400 is 60 and 500 is 50 with the enchanted pickaxe.
		List<Item> tier10 = List.of(Items.f_151050_, Items.f_42451_), tier30 = List.of(Items.f_151053_, Items.f_42534_), tier50 = List.of(Items.f_42419_, Items.f_42415_);
		for (Item item : List.of(Items.f_151050_, Items.f_42451_, Items.f_151053_, Items.f_42534_, Items.f_42419_, Items.f_42415_)) {
			assertEquals(0, dropped(item, 0), "below 10: " + item);
			assertEquals(tier10.contains(item), dropped(item, 100) > 0, "at 10: " + item);
			assertEquals(!tier50.contains(item), dropped(item, 200) > 0, "at 30: " + item);
			assertTrue(dropped(item, 300) > 0, "at 50: " + item);
			assertTrue(dropped(item, 400) > 0, "at 60: " + item);
			assertEquals(0, dropped(item, 500), "silk touch: " + item);
		}
	}
}
