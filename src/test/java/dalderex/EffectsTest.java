/*
 * Tests perk effects. Perks set before login give effects lasting 600 ticks, renewed after 580
 * ticks, and a renewal picks up perk changes made in between. The renewal moves to a respawned
 * entity, and neither the replaced entity nor a logged-out one is renewed.
 */
package dalderex;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class EffectsTest extends HostTestBase {
	void assertEffect(MobEffect effect, int amplifier, int duration) {
		assertEquals(amplifier, player.getEffect(effect).getAmplifier(), effect.toString());
		assertEquals(duration, player.getEffect(effect).getDuration(), effect.toString());
	}

	@Test
	void perksGiveTheirEffectsAtLoginRenewedEvery580Ticks() {
		var vars = vars(player);
		vars.regeneration = 2;
		vars.haste = 1;
		vars.luck = 3;
		vars.strengh = 2;
		vars.hero = 1;
		vars.nightvision = 1;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEffect(MobEffects.f_19605_, 1, 600);
		assertEffect(MobEffects.f_19598_, 0, 600);
		assertEffect(MobEffects.f_19621_, 2, 600);
		assertEffect(MobEffects.f_19600_, 1, 600);
		assertEffect(MobEffects.f_19595_, 3, 600);
		assertEffect(MobEffects.f_19611_, 3, 600);
		// speed is still 0, so its effect is absent until a renewal after speed is raised.
		assertNull(player.getEffect(MobEffects.f_19596_));
		// After 579 ticks the first effect has 600 - 579 = 21 ticks left, so no renewal has
		// happened yet. The next tick, the 580th, renews it to 600 and adds the speed effect set
		// just before.
		server.tickServer(579);
		assertEffect(MobEffects.f_19605_, 1, 21);
		vars.speed = 1;
		server.tickServer();
		assertEffect(MobEffects.f_19605_, 1, 600);
		assertEffect(MobEffects.f_19596_, 0, 600);
	}

	/**
	 * The renewal follows the living player: a respawn starts it for the new entity, and the
	 * replaced or logged-out entity gets no more.
	 */
	@Test
	void theRenewalMovesToTheRespawnedPlayerAndEndsAtLogout() {
		vars(player).haste = 1;
		ServerPlayer old = player;
		player = server.m_6846_().respawn(old, false);
		assertEffect(MobEffects.f_19598_, 0, 600);
		server.m_6846_().remove(player);
		// Raising haste to 2 on both entities would make any renewal show as amplifier 1. The old
		// entity has no effect and the new one keeps amplifier 0 with 600 ticks, so neither was
		// renewed.
		vars(old).haste = 2;
		vars(player).haste = 2;
		server.tickServer(600);
		assertNull(old.getEffect(MobEffects.f_19598_));
		assertEffect(MobEffects.f_19598_, 0, 600);
	}
}
