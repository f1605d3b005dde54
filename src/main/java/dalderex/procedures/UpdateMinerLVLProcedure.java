/*
 * Raises an entity's miner level by one when its stored current miner experience has reached the
 * needed amount and the level is not yet 60, then calls itself again so that several levels can be
 * gained in one pass. Every read goes through the entity's player-variables capability, and every
 * write goes through ifPresent followed by syncPlayerVariables. The level is raised first, and the
 * haste tiers, coin drops, chat message and next threshold all key off that new value. Sound,
 * coins and the message each depend on the kind of world or entity given. The next threshold is
 * taken from MapVariables.get(world), fields LVL1 to LVL60, and becomes 0 at level 60.
 */
package dalderex.procedures;

import dalderex.init.DalderexModItems;
import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a static entry point and keeps no state of its own, so every value it reads or
 * changes lives in the entity's capability or in the map variables of the given world.
 */
public class UpdateMinerLVLProcedure {
	/**
	 * Performs at most one level-up per call and then recurses, so a single call can grant several
	 * levels. x, y and z are only passed on to the recursive call. The sound, the coins and the
	 * message all use the entity's own position and state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing. Nothing is written, and no recursion starts.
		if (entity == null)
			return;
		// Level-up guard. Both values are read fresh from the capability, and a default
		// PlayerVariables is built when the capability is absent. Example: with current exp 120,
		// needed exp 100 and level 7, the guard passes. At level 60 it fails whatever the exp,
		// which is what finally stops the recursion.
		if (((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerActuelExp >= (entity
				.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerNeededExp)
				&& (((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL) != 60)) {
			{
				// Computes the new level from a fresh read in double arithmetic, so level 7.0
				// becomes 8.0. The sum is held in a local because the lambda below can only
				// capture an effectively final value.
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).minerLVL
						+ 1;
				// The write happens only when the capability is attached. If it is absent, nothing
				// is stored, and later orElse reads return a newly built default object again.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.minerLVL = _setval;
					// Syncs right after the write. During one level-up this method syncs again for
					// haste, if a tier is reached, and for the needed exp, so several syncs can
					// occur per level.
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound plays only when the accessor is a Level. For any other LevelAccessor the
			// sound is skipped, but the rest of the level-up still runs.
			if (world instanceof Level _level) {
				// Both branches play the sound registered as dalderex:levelupsound at the entity's
				// position, with source NEUTRAL and the float arguments 1 and 1. They differ in
				// the call used, and this branch passes null as its first argument together with a
				// block position built from the entity's coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					// This branch passes the entity's raw double coordinates instead of a block
					// position, plus a trailing false.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Haste tiers are set by exact equality on the new level, so only reaching 20, 40 or
			// 60 changes haste. Example: going from 19 to 20 sets haste to 1. Going from 20 to 21
			// matches no tier, so haste stays at whatever value was stored before.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 20) {
				{
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.haste = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 40) {
				{
					// Reached when the level goes from 39 to 40. This overwrites the tier-1 value
					// with 2.
					double _setval = 2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.haste = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 60) {
				{
					// Reached when the level goes from 59 to 60. This is the last tier, because
					// the guard above blocks any level-up once the level is 60.
					double _setval = 3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.haste = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Drops as many coins as the new level, after truncation to int. Going from 4 to 5
			// drops 5 coins, and reaching 60 drops 60. The bound is re-read from the capability on
			// every pass but does not change inside the loop.
			for (int index2 = 0; index2 < (int) (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL; index2++) {
				// Coins are spawned only on a ServerLevel. In any other world the loop still
				// counts up but creates nothing.
				if (world instanceof ServerLevel _level) {
					// Each coin is a separate ItemEntity holding a one-item BIOCOIN stack at the
					// entity's current position, so N coins mean N entities rather than one stack
					// of N.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(DalderexModItems.BIOCOIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The chat message goes only to Player entities, and only when their own level, taken
			// from _player.m_9236_() rather than from the world argument, returns false for
			// m_5776_. Other entities level up silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A7aCongratulations ! You have reached \u00A7bMiner \u00A7aLVL :\u00A7f"
								+ (new DecimalFormat("##")
										.format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL))),
						false);
			// Sets the next threshold from the new level: level L takes LVL(L+1) from the map
			// variables, and level 60 takes 0. The tests use exact equality, so a fractional level
			// or one outside 0 to 60 matches no branch and leaves minerNeededExp unchanged. With
			// the capability attached, this level-0 branch is reached only if the stored level was
			// -1 before the increment.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 0) {
				{
					// Thresholds come from MapVariables.get(world), not from the entity, and are
					// fetched again inside each branch when that branch runs.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 1) {
				{
					// New level 1, for example after going from 0 to 1, makes LVL2 the amount
					// needed for the next level-up.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 2) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 3) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL4;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 4) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL5;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 5) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL6;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 6) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL7;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 7) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL8;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 8) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL9;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 9) {
				{
					// Example: going from 8 to 9 lands here, and the guard on the next recursive
					// call compares the unchanged current exp against LVL10.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL10;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 10) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL11;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 11) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL12;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 12) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL13;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 13) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL14;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 14) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL15;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 15) {
				{
					// New level 15 takes LVL16. The pattern is always the stored new level plus
					// one in the field name.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL16;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 16) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL17;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 17) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL18;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 18) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL19;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 19) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL20;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 20) {
				{
					// Level 20 is reached by both this branch and the first haste tier above: one
					// level-up sets haste to 1 and also loads LVL21 as the next threshold.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL21;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 21) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL22;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 22) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL23;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 23) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL24;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 24) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL25;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 25) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL26;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 26) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL27;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 27) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL28;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 28) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL29;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 29) {
				{
					// New level 29 takes LVL30. Only the field name changes from branch to branch.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL30;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 30) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL31;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 31) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL32;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 32) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL33;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 33) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL34;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 34) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL35;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 35) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL36;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 36) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL37;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 37) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL38;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 38) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL39;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 39) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL40;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 40) {
				{
					// Level 40 also matched the second haste tier above, so this level-up sets
					// haste to 2 and loads LVL41.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL41;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 41) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL42;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 42) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL43;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 43) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL44;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 44) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL45;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 45) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL46;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 46) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL47;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 47) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL48;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 48) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL49;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 49) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL50;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 50) {
				{
					// New level 50 takes LVL51. Like every branch in this chain, it writes only
					// minerNeededExp and then syncs.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL51;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 51) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL52;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 52) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL53;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 53) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL54;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 54) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL55;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 55) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL56;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 56) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL57;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 57) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL58;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 58) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL59;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 59) {
				{
					// New level 59 takes LVL60, the last threshold read from the map variables.
					// Meeting it leads to the final level-up to 60.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL60;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 60) {
				{
					// At the cap the needed exp becomes 0. The guard's check that the level is not
					// 60 still stops further level-ups, even though any current exp would satisfy
					// a threshold of 0.
					double _setval = 0;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.minerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The recursion re-checks the guard against the new threshold, and current exp is
			// never reduced here. Example with map values LVL5 = 300 and LVL6 = 600, level 3,
			// needed exp 100 and current exp 500: the first call reaches level 4, and its chain
			// branch loads LVL5, so needed becomes 300. The recursive call reaches level 5 and
			// loads LVL6, so needed becomes 600. The next call then fails the guard, because 500
			// is less than 600. Each level gained plays its own sound, drops its own coins and
			// sends its own message.
			UpdateMinerLVLProcedure.execute(world, x, y, z, entity);
		}
	}
}
