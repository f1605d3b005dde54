/*
 * Tests farmer exp from break events. Wheat counts only at age 7, for 8 times the world
 * multiplier, with the exp sound, and the gain is synced to the client. Pumpkins and melons give
 * 20 each unless a block entity marks them as placed by a player or CooldownExp is running. Sugar
 * cane counts only in the middle of a column.
 */
package dalderex;

import dalderex.init.DalderexModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FarmerTest extends HostTestBase {
	static BlockState wheat(int age) {
		// Finds the age property by name and sets it; the tests treat 7 as mature.
		return Blocks.WHEAT.defaultBlockState().setValue((IntegerProperty) Blocks.WHEAT.m_49965_().m_61081_("age"), age);
	}

	@Test
	void matureCropsGiveEightTimesTheMultiplierWithTheExpSound() {
		breakBlock(new BlockPos(5, 64, 5), wheat(7));
		assertEquals(8, vars(player).farmerActualExp);
		assertEquals(DalderexModSounds.EXPSOUND.get(), level.sounds.get(0));
		breakBlock(new BlockPos(5, 64, 5), wheat(6));
		// Age 6 adds nothing, so the total stays 8.
		assertEquals(8, vars(player).farmerActualExp);
		map().jobexpmultiplicator = 2;
		breakBlock(new BlockPos(5, 64, 5), wheat(7));
		// With jobexpmultiplicator at 2, mature wheat adds 16, giving 24. The client copy shows
		// the same value, so the change was synced.
		assertEquals(24, vars(player).farmerActualExp);
		assertEquals(24, clientVars().farmerActualExp);
	}

	@Test
	void pumpkinsAndMelonsGiveTwentyUnlessPlacedByAPlayerOrOnCooldown() {
		breakBlock(new BlockPos(1, 64, 1), Blocks.f_50133_.defaultBlockState());
		breakBlock(new BlockPos(2, 64, 1), Blocks.f_50186_.defaultBlockState());
		assertEquals(40, vars(player).farmerActualExp);

		// A block entity at the break position whose persistent data has placedByPlayer set to
		// true stops the reward.
		BlockEntity placed = new BlockEntity(new BlockPos(3, 64, 1));
		placed.getPersistentData().m_128379_("placedByPlayer", true);
		level.setBlockEntity(placed);
		breakBlock(new BlockPos(3, 64, 1), Blocks.f_50133_.defaultBlockState());
		assertEquals(40, vars(player).farmerActualExp);

		// A CooldownExp above zero stops it as well.
		vars(player).CooldownExp = 5;
		breakBlock(new BlockPos(4, 64, 1), Blocks.f_50186_.defaultBlockState());
		assertEquals(40, vars(player).farmerActualExp);
	}

	@Test
	void onlyTheMiddleOfASugarCaneColumnCounts() {
		for (int y = 63; y <= 65; y++)
			level.setBlock(new BlockPos(0, y, 0), Blocks.f_50130_.defaultBlockState(), 3);
		breakBlock(new BlockPos(0, 64, 0), Blocks.f_50130_.defaultBlockState());
		assertEquals(12, vars(player).farmerActualExp);
		// breakBlock never removes a block, so the column stays whole. y 65 has cane below but
		// none above, and adds nothing.
		breakBlock(new BlockPos(0, 65, 0), Blocks.f_50130_.defaultBlockState());
		assertEquals(12, vars(player).farmerActualExp);
	}
}
