/*
 * Keeps a player's stat effects running by reapplying them on a timer. Each run reads the levels
 * from the player variables capability and adds a 600-tick effect for every stat it recognises. It
 * then hands a lambda capturing the same world and entity to DalderexMod.queueServerWork with a
 * delay of 580, and that lambda calls execute again. ApplyEffectStartloopProcedure starts the
 * first run, and the null and removal check at the top is what ends a chain.
 */
package dalderex.procedures;

import dalderex.DalderexMod;
import dalderex.network.DalderexModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Applies the same level-to-amplifier mapping as ApplyEffectStartloopProcedure, but for 600
 * ticks, and re-queues itself each time.
 */
public class ApplyEffectsProcedure {
	/**
	 * Every call reads the capability fresh, so a level changed between runs takes effect on the
	 * next run. Setting a value outside the checked range stops that effect from being renewed.
	 * Returns without re-queuing when entity is null or removed (logged out, or replaced on respawn).
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// The check comes before any capability read, so a stopped chain neither adds effects nor
		// queues another run.
		if (entity == null || entity.m_213877_())
			return;
		// The capability is fetched again for every test; when it is absent, orElse supplies a
		// fresh PlayerVariables and its defaults are read instead. Example: regeneration 3 fails
		// the tests for 1 and 2, then adds f_19605_ for 600 at amplifier 2; a level of 0 or 4 adds
		// nothing.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).regeneration == 1) {
			// A non-living entity, or one whose level's m_5776_ returns true, gets no effect here,
			// yet the run still reaches the queue call and keeps its chain alive until the entity
			// is removed.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 0));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).regeneration == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 1));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).regeneration == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 2));
		}
		// Each stat has its own if chain, so haste is set from its own level regardless of what
		// regeneration matched.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).haste == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 600, 0));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).haste == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 600, 1));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).haste == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 600, 2));
		}
		// Luck uses the same mapping: levels 1, 2 and 3 become amplifiers 0, 1 and 2.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).luck == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 600, 0));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).luck == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 600, 1));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).luck == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 600, 2));
		}
		// Strengh follows the same three-level mapping with f_19600_.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).strengh == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 0));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).strengh == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).strengh == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2));
		}
		// Speed likewise: speed 1 adds f_19596_ at amplifier 0, and speed 3 adds it at amplifier
		// 2.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).speed == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).speed == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1));
		} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).speed == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 2));
		}
		// Only hero 1 is recognised, always at amplifier 3; higher values add nothing.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hero == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 600, 3));
		}
		// Nightvision uses the same single-level rule, adding f_19611_ at amplifier 3 when it
		// equals 1.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).nightvision == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 600, 3));
		}
		// 580 is 20 below the 600-tick duration used above. Each run queues another run until the
		// entity is removed.
		DalderexMod.queueServerWork(580, () -> {
			// The lambda holds the same world and entity objects, so after a respawn it keeps
			// checking the old entity rather than the new one, which gets its own chain from the
			// respawn handler.
			execute(world, entity);
		});
	}
}
