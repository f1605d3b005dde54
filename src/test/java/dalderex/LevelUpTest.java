/*
 * Tests levelling. Exp past several thresholds raises the level one step at a time. Each step
 * drops coins equal to the new level, adds a chat line, plays the level-up sound and syncs to the
 * client. Each job grants its perk at 20, 40 and 60 and stops at 60. Thresholds are read from the
 * LVL fields of MapVariables, and job fields are reached by reflection, so one parameterized test
 * covers all seven jobs.
 */
package dalderex;

import dalderex.init.DalderexModItems;
import dalderex.init.DalderexModSounds;
import dalderex.network.DalderexModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LevelUpTest extends HostTestBase {
	static final List<String> JOBS = List.of("farmer", "lumberjack", "miner", "worker", "enchanter", "hunter", "globtrotter");

	static String lastChatLine(net.minecraft.world.entity.player.Player player) {
		List<Component> chat = player.chat;
		// Strips each section sign and the character after it, so colour codes do not affect
		// comparisons.
		return chat.get(chat.size() - 1).getString().replaceAll("\u00a7.", "");
	}

	@Test
	void expPastSeveralThresholdsRaisesOneLevelAtATime() {
		// Exp is 8 below the level 3 threshold, and one mature wheat adds 8, reaching it exactly.
		vars(player).farmerActualExp = map().LVL3 - 8;
		breakBlock(new BlockPos(5, 64, 5), FarmerTest.wheat(7));
		assertEquals(3, vars(player).farmerLVL);
		assertEquals(map().LVL4, vars(player).farmerNeededExp);
		// Levels 1, 2 and 3 drop their own number of coins at the player's x, 6 in all, with one
		// chat line and one sound for each level.
		assertEquals(1 + 2 + 3, dropped(DalderexModItems.BIOCOIN.get(), player.m_20185_()));
		assertEquals(3, player.chat.size());
		assertEquals("Congratulations ! You have reached Farmer LVL :3", lastChatLine(player));
		assertEquals(3, level.sounds.stream().filter(sound -> sound == DalderexModSounds.LEVELUPSOUND.get()).count());
		assertEquals(3, clientVars().farmerLVL);
	}

	/**
	 * With the other six jobs maxed, the dice always falls on this one and takes it through the
	 * perk levels up to the cap.
	 */
	@ParameterizedTest
	@CsvSource({"farmer, farmerActualExp, regeneration, 1, 2, 3", "lumberjack, lumberjackActualExp, hero, 0, 0, 1", "miner, minerActuelExp, haste, 1, 2, 3",
			"worker, workerActualExp, luck, 1, 2, 3", "enchanter, enchanterActualExp, nightvision, 0, 0, 1", "hunter, hunterActualExp, strengh, 1, 2, 3",
			"globtrotter, globtrotterActualExp, speed, 1, 2, 3"})
	void eachJobGrantsItsPerkAtTwentyFortySixtyAndStopsAtSixty(String job, String expField, String perk, double at20, double at40, double at60) throws Exception {
		DalderexModVariables.PlayerVariables vars = vars(player);
		// With the six other jobs at 60, the dice has only this job to pick.
		for (String other : JOBS)
			if (!other.equals(job))
				set(vars, other + "LVL", 60);
		player.m_150109_().m_6836_(0, new ItemStack(DalderexModItems.JOB_DICE.get(), 3));
		double[] perkAt = {at20, at40, at60};
		for (int i = 0; i < 3; i++) {
			// For each step, the level sits one below the target and the needed exp equals the
			// target's threshold. Exp is one dice short of that threshold, so a single use crosses
			// it. For 20 this is level 19, needed LVL20 and exp LVL20 - jobdiceexp.
			int reached = 20 * (i + 1);
			set(vars, job + "LVL", reached - 1);
			set(vars, job + "NeededExp", (double) DalderexModVariables.MapVariables.class.getField("LVL" + reached).get(map()));
			set(vars, expField, (double) DalderexModVariables.MapVariables.class.getField("LVL" + reached).get(map()) - map().jobdiceexp);
			int coinsBefore = count(player, DalderexModItems.BIOCOIN.get()) + dropped(DalderexModItems.BIOCOIN.get(), player.m_20185_());
			DalderexModItems.JOB_DICE.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
			assertEquals(reached, get(vars, job + "LVL"));
			assertEquals(perkAt[i], get(vars, perk));
			// Coins may land in the inventory or on the ground at the player's x. Both are counted
			// before and after, and the difference must equal the level reached.
			assertEquals(reached, count(player, DalderexModItems.BIOCOIN.get()) + dropped(DalderexModItems.BIOCOIN.get(), player.m_20185_()) - coinsBefore);
			assertEquals("Congratulations ! You have reached " + job.substring(0, 1).toUpperCase() + job.substring(1) + " LVL :" + reached, lastChatLine(player));
		}
		// After level 60 the needed exp is 0.
		assertEquals(0, get(vars, job + "NeededExp"));
		// The other jobs leave all 20 + 40 + 60 = 120 coins on the ground. For globtrotter none
		// are there, so its coins went to the inventory.
		assertEquals(job.equals("globtrotter") ? 0 : 20 + 40 + 60, dropped(DalderexModItems.BIOCOIN.get(), player.m_20185_()));
	}

	private static void set(DalderexModVariables.PlayerVariables vars, String field, double value) throws Exception {
		// Fields are found by names built from the job string, such as farmerLVL; a name that does
		// not exist throws NoSuchFieldException.
		DalderexModVariables.PlayerVariables.class.getField(field).setDouble(vars, value);
	}

	private static double get(DalderexModVariables.PlayerVariables vars, String field) throws Exception {
		return DalderexModVariables.PlayerVariables.class.getField(field).getDouble(vars);
	}
}
