/*
 * Tests the job dice. One use adds 1500 exp to a single job, which takes that job to level 5, and
 * consumes one dice. A player whose seven jobs are all at level 60 gets a refusal line in chat and
 * keeps the whole stack.
 */
package dalderex;

import dalderex.init.DalderexModItems;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DiceTest extends HostTestBase {
	void useDice() {
		// Uses the dice from the main hand; each test puts its stack in inventory slot 0 first.
		DalderexModItems.JOB_DICE.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	@Test
	void aDiceAddsItsExpToOneJobWhichLevelsUpAndIsUsedUp() {
		player.m_150109_().m_6836_(0, new ItemStack(DalderexModItems.JOB_DICE.get(), 3));
		useDice();
		var vars = vars(player);
		List<Double> exp = List.of(vars.farmerActualExp, vars.lumberjackActualExp, vars.minerActuelExp, vars.workerActualExp, vars.enchanterActualExp, vars.hunterActualExp,
				vars.globtrotterActualExp);
		List<Double> levels = List.of(vars.farmerLVL, vars.lumberjackLVL, vars.minerLVL, vars.workerLVL, vars.enchanterLVL, vars.hunterLVL, vars.globtrotterLVL);
		// The sum of the seven exp fields, plus one field equal to 1500, shows that one job got
		// the whole amount; indexOf then finds that job's level.
		assertEquals(1500, exp.stream().mapToDouble(Double::doubleValue).sum());
		assertEquals(5, levels.get(exp.indexOf(1500.0)));
		// The stack of 3 drops to 2, so exactly one dice was used up.
		assertEquals(2, count(player, DalderexModItems.JOB_DICE.get()));
	}

	@Test
	void withEveryJobMaxedTheDiceIsRefusedAndKept() {
		var vars = vars(player);
		vars.farmerLVL = vars.lumberjackLVL = vars.minerLVL = vars.workerLVL = vars.enchanterLVL = vars.hunterLVL = vars.globtrotterLVL = 60;
		player.m_150109_().m_6836_(0, new ItemStack(DalderexModItems.JOB_DICE.get(), 3));
		useDice();
		assertEquals("\u00a7cYou cannot use that, all your jobs are maxed !", player.chat.get(0).getString());
		assertEquals(3, count(player, DalderexModItems.JOB_DICE.get()));
	}
}
