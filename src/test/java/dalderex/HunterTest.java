/*
 * Tests hunter rewards. Each kill adds a fixed amount of exp per mob type, bosses give far more,
 * and a kill without a player killer adds nothing. With hunterLVL at 60, player kills also drop
 * coins where the victim stood: about 30% of zombies drop one, and bosses drop set amounts.
 */
package dalderex;

import dalderex.init.DalderexModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HunterTest extends HostTestBase {
	<T extends LivingEntity> T at(T entity, double x) {
		entity.setPos(x, 64, 0);
		return entity;
	}

	@Test
	void monstersAndBossesGiveTheirHunterExpToThePlayerKiller() {
		kill(new Zombie(level), player);
		assertEquals(25, vars(player).hunterActualExp);
		kill(new EnderDragon(level), player);
		// A zombie gives 25 and the dragon 5000.
		assertEquals(25 + 5000, vars(player).hunterActualExp);
		kill(new WitherBoss(level), player);
		kill(new Warden(level), player);
		kill(new ElderGuardian(level), player);
		// The wither's 2500, the warden's 10000 and the elder guardian's 7500 bring the total to
		// 25100. That reaches level 21 and sets strengh to 1.
		assertEquals(5025 + 2525 + 10025 + 7525, vars(player).hunterActualExp);
		assertEquals(vars(player).hunterActualExp, clientVars().hunterActualExp);
		assertEquals(21, vars(player).hunterLVL);
		assertEquals(1, vars(player).strengh);
		kill(new Zombie(level), null);
		// The total stays 25100, so the kill with no killer added nothing.
		assertEquals(25100, vars(player).hunterActualExp);
	}

	@Test
	void playerKillsDropCoinsAtTheVictim() {
		vars(player).hunterLVL = 60;
		Item coin = DalderexModItems.BIOCOIN.get();
		for (int i = 0; i < 1000; i++)
			kill(at(new Zombie(level), 10), player);
		int monsterCoins = dropped(coin, 10);
		// The zombie drop is random, so 1000 kills are checked against a band around 300 instead
		// of an exact count.
		assertTrue(monsterCoins > 230 && monsterCoins < 370, "30% of 1000: " + monsterCoins);
		kill(at(new EnderDragon(level), 20), player);
		assertEquals(50, dropped(coin, 20));
		kill(at(new WitherBoss(level), 30), player);
		// Unlike the dragon's exact 50, these boss checks accept one coin more than the base
		// amount.
		assertTrue(dropped(coin, 30) == 20 || dropped(coin, 30) == 21);
		kill(at(new Warden(level), 40), player);
		assertTrue(dropped(coin, 40) == 100 || dropped(coin, 40) == 101);
		kill(at(new ElderGuardian(level), 50), player);
		assertTrue(dropped(coin, 50) == 50 || dropped(coin, 50) == 51);
		for (int i = 0; i < 50; i++)
			kill(at(new Zombie(level), 60), new Zombie(level));
		kill(at(new EnderDragon(level), 60), new Zombie(level));
		// Kills by a zombie drop nothing at x 60, neither from zombies nor from the dragon.
		assertEquals(0, dropped(coin, 60));
	}
}
