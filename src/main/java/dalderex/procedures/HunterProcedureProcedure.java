/*
 * Grants hunter exp when a living entity dies and its damage source names a killer. The death
 * handler passes the world, the dying entity's coordinates, the dying entity and the killer to
 * execute. That method first refreshes the killer's JobEnchantLVL, then runs five independent type
 * checks. Each passing check adds a fixed base, scaled by jobexpmultiplicator and JobEnchantLVL,
 * to the killer's hunterActualExp and syncs it. It then plays dalderex:expsound at the killer and
 * calls UpdateHunterLVLProcedure with the dying entity's coordinates.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HunterProcedureProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Skips only a null event or a null dying entity; a null killer from m_7639_ is passed on
		// and rejected inside execute.
		if (event != null && event.getEntity() != null) {
			// sourceentity is the m_7639_ result of the damage source, while x, y and z are the
			// dying entity's position, not the killer's.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event object; it forwards null for the event and passes
	 * every other argument unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * The checks below are separate ifs, not else-if, so an entity matching more than one type
	 * gets every matching grant, sound and level update in turn. Each check re-reads hunterLVL, so
	 * it sees whatever the previous UpdateHunterLVLProcedure call set.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no killer grants nothing and leaves JobEnchantLVL untouched.
		if (entity == null || sourceentity == null)
			return;
		// Runs for every death that has a killer, before any exp check or grant, and sets the
		// killer's JobEnchantLVL from the item it holds.
		EnableEnchantProcedure.execute(sourceentity);
		// Only a hunterLVL of exactly 60 blocks the grant; any other value, higher or lower, lets
		// it through. A killer without the capability is checked against a fresh PlayerVariables.
		if (entity instanceof Monster && (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL != 60) {
			{
				// Gain is base × jobexpmultiplicator × the killer's JobEnchantLVL: 25 × 1.5 × 2 =
				// 75. A JobEnchantLVL of 0 gives nothing.
				final double _setval = (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp + (25
								* (DalderexModVariables.MapVariables.get(world)).jobexpmultiplicator
								* (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL);
				// Written only when the capability is present; without it the sum is dropped, yet
				// the sound and level update below still run. syncPlayerVariables pushes the new
				// value out after each grant.
				sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunterActualExp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Both branches play dalderex:expsound at the killer's position with 0.8 and 1.
			// Only the call used depends on the m_5776_ result.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1,
							false);
				}
			}
			// Runs after the exp write and the sound, with the dying entity's coordinates rather
			// than the killer's.
			UpdateHunterLVLProcedure.execute(world, x, y, z, entity, sourceentity);
		}
		// Base 5000: with jobexpmultiplicator 1.5 and JobEnchantLVL 2 the killer gains 5000 × 1.5
		// × 2 = 15000.
		if (entity instanceof EnderDragon && (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL != 60) {
			{
				// The sum is built from the values held before this grant and assigned whole, so
				// 100 existing exp becomes 100 + 15000 = 15100.
				final double _setval = (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp + (5000
								* (DalderexModVariables.MapVariables.get(world)).jobexpmultiplicator
								* (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL);
				// Same write and sync as for monsters; the lambda uses the final _setval computed
				// just above.
				sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunterActualExp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1,
							false);
				}
			}
			UpdateHunterLVLProcedure.execute(world, x, y, z, entity, sourceentity);
		}
		// Base 2500: with multiplier 1.5 and JobEnchantLVL 2 the gain is 7500; with JobEnchantLVL
		// 0 it is 0, but the sound still plays.
		if (entity instanceof WitherBoss && (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL != 60) {
			{
				final double _setval = (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp + (2500
								* (DalderexModVariables.MapVariables.get(world)).jobexpmultiplicator
								* (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL);
				sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunterActualExp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1,
							false);
				}
			}
			UpdateHunterLVLProcedure.execute(world, x, y, z, entity, sourceentity);
		}
		// Base 10000, the largest here: 10000 × 1.5 × 2 = 30000 for the same multiplier and
		// JobEnchantLVL.
		if (entity instanceof Warden && (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL != 60) {
			{
				final double _setval = (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp + (10000
								* (DalderexModVariables.MapVariables.get(world)).jobexpmultiplicator
								* (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL);
				sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunterActualExp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1,
							false);
				}
			}
			UpdateHunterLVLProcedure.execute(world, x, y, z, entity, sourceentity);
		}
		// Base 7500: 7500 × 1.5 × 2 = 22500. This is the last check, so nothing else runs for this
		// death after it.
		if (entity instanceof ElderGuardian && (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL != 60) {
			{
				final double _setval = (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp + (7500
								* (DalderexModVariables.MapVariables.get(world)).jobexpmultiplicator
								* (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL);
				sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunterActualExp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")), SoundSource.PLAYERS, 0.8f, 1,
							false);
				}
			}
			UpdateHunterLVLProcedure.execute(world, x, y, z, entity, sourceentity);
		}
	}
}
