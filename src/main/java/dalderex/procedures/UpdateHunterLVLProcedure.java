/*
 * Handles hunter level-ups, using progress values stored in a player capability on sourceentity.
 * When hunterActualExp has reached hunterNeededExp and hunterLVL is not 60, it raises hunterLVL by
 * one and plays a sound. It then sets strengh at levels 20, 40 and 60, drops BIOCOIN item
 * entities, sends a chat message and loads the next threshold from the world's MapVariables.
 * Values are read through getCapability with a default PlayerVariables fallback and written
 * through ifPresent followed by syncPlayerVariables. The method then calls itself, so one call can
 * grant several levels while the unchanged experience still covers each new threshold.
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
 * Holds only the static execute method and keeps no fields. All state it reads or changes lives in
 * the capability of sourceentity, in MapVariables for the world, and in the entities it spawns.
 */
public class UpdateHunterLVLProcedure {
	/**
	 * Returns nothing. Its effects are the capability writes on sourceentity, the item entities
	 * added to world, a sound and a chat line. When the entry test below fails, nothing is
	 * changed, so calling it with too little experience leaves every value as it was.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities must be non-null. A null entity stops the whole level-up even though
		// sourceentity is the only one whose values are read and written.
		if (entity == null || sourceentity == null)
			return;
		// Entry test, and also the stop condition for the recursion at the end. Experience must be
		// at least the threshold, so equal values qualify: actual 120 with needed 120 passes, and
		// so does actual 150 with needed 120 at level 7. Level 60 fails no matter how much
		// experience there is, which makes 60 the cap. Each getCapability call builds a fresh
		// default PlayerVariables for orElse, and those defaults are what get compared when no
		// capability is attached.
		if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables()).hunterActualExp >= sourceentity
						.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables()).hunterNeededExp
						&& sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL != 60) {
			{
				// The new level is computed from the current value plus one, as a double, so 7.0
				// becomes 8.0. This write comes first because every later step re-reads hunterLVL
				// through getCapability rather than a local copy. If it were moved below them, the
				// strengh, coin, message and threshold steps would key on the old level.
				double _setval = sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL + 1;
				// Writes happen only when the capability is attached. Without it, ifPresent skips
				// the lambda without any error, while the reads above still fall back to default
				// values.
				sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							// _setval is computed before ifPresent and captured by the lambda, so
							// the new value is fixed before the write runs.
							capability.hunterLVL = _setval;
							// syncPlayerVariables runs after each individual field write. One
							// level-up therefore syncs up to three times (level, strengh,
							// threshold), and each recursive level-up repeats this.
							capability.syncPlayerVariables(sourceentity);
						});
			}
			// The sound is played only when world is a Level. For any other LevelAccessor the
			// sound is skipped, but the rest of the level-up still runs.
			if (world instanceof Level _level) {
				// The two branches call different methods depending on the m_5776_ result. Both
				// use the same sound, looked up by the name "dalderex:levelupsound" in the
				// Forge sound registry on each call.
				if (!_level.m_5776_()) {
					// The position is built by BlockPos.m_274561_ from three values of
					// sourceentity. The sound event is fetched from the Forge registry by its
					// resource location, and the first argument is null.
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// This branch passes the same three values of sourceentity directly instead of
					// a BlockPos, with the same sound, source and two 1 values, plus a trailing
					// false.
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The strengh chain is keyed on the new level and matches only 20, 40 and 60 exactly.
			// Any other level leaves strengh untouched, so the value set at 20 stays in place
			// through levels 21 to 39.
			if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 20) {
				{
					// Reaching level 20 (for example 19 to 20) sets strengh to 1.
					double _setval = 1;
					// Same write pattern as the level write: no effect without the capability,
					// followed by a sync.
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.strengh = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 40) {
				{
					// Reaching level 40 (39 to 40) sets strengh to 2, replacing the 1 from level
					// 20.
					double _setval = 2;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.strengh = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 60) {
				{
					// Level 60 can match here because the entry test looked at the old level. So
					// 59 to 60 sets strengh to 3, and the recursive call at the end then stops at
					// the entry test.
					double _setval = 3;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.strengh = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// The loop count is the new level, truncated from double to int. Reaching 12 spawns 12
			// item entities. Climbing from 0 to 3 in one call spawns 1, then 2, then 3 across the
			// recursion, 6 in total.
			for (int index0 = 0; index0 < (int) (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL); index0++) {
				// The ServerLevel check sits inside the loop. When world is not a ServerLevel, the
				// loop still runs its full count but spawns nothing.
				if (world instanceof ServerLevel _level) {
					// Each item entity carries a one-item BIOCOIN stack, because ItemStack(Item)
					// starts with a count of 1. It is placed at the same three values of
					// sourceentity used for the sound.
					ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							new ItemStack(DalderexModItems.BIOCOIN.get()));
					// m_32010_ is called with 10 on every spawned item entity before it is handed
					// to the level, so the setting is already in place when the entity enters the
					// world.
					entityToSpawn.m_32010_(10);
					// Each iteration creates and adds its own ItemEntity, so the drops are
					// separate entities rather than one stack with a higher count.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The message goes only to a Player. The m_5776_ test here uses the player's own
			// m_9236_() level, not the world parameter used for the sound and the drops.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// DecimalFormat("##") prints the double level without a fraction, so 12.0 appears
				// as "12". The section-sign codes color the text, and the number follows the last
				// code. The level is re-read here, so it shows the incremented value.
				_player.m_5661_(Component.m_237113_("\u00a7aCongratulations ! You have reached \u00a7bHunter \u00a7aLVL :\u00a7f"
						+ new DecimalFormat("##")
								.format(sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL)),
						false);
			}
			// This chain sets the threshold for the next step. For a new level n it copies
			// MapVariables field LVL(n+1), so a player who just reached 5 gets LVL6. Every else-if
			// re-reads the capability, so matching level 60 takes 61 comparisons. The level 0
			// branch matches only when hunterLVL reads back as 0 after the increment.
			if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 0) {
				{
					// Level 0 maps to LVL1. MapVariables.get(world) is looked up inside each
					// branch rather than once before the chain.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL1;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 1) {
				{
					// Level 1 maps to LVL2. Every branch down to level 59 follows this pattern:
					// the new level plus one picks the field name.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL2;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 2) {
				{
					// Level 2 maps to LVL3, the threshold the recursive call checks next to decide
					// whether level 3 follows at once.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL3;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 3) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL4;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 4) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL5;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 5) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL6;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 6) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL7;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 7) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL8;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 8) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL9;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 9) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL10;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 10) {
				{
					// Level 10 maps to LVL11. With experience still at or above LVL11, the
					// recursion grants level 11 in the same call.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL11;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 11) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL12;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 12) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL13;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 13) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL14;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 14) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL15;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 15) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL16;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 16) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL17;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 17) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL18;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 18) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL19;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 19) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL20;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 20) {
				{
					// Level 20 maps to LVL21. This chain is separate from the strengh chain above,
					// so reaching 20 sets strengh to 1 and also loads this threshold.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL21;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 21) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL22;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 22) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL23;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 23) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL24;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 24) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL25;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 25) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL26;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 26) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL27;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 27) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL28;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 28) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL29;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 29) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL30;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 30) {
				{
					// Level 30 maps to LVL31. Like every branch, it changes only hunterNeededExp,
					// never hunterActualExp.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL31;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 31) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL32;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 32) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL33;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 33) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL34;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 34) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL35;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 35) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL36;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 36) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL37;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 37) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL38;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 38) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL39;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 39) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL40;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 40) {
				{
					// Level 40 maps to LVL41, the same step at which strengh becomes 2.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL41;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 41) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL42;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 42) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL43;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 43) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL44;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 44) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL45;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 45) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL46;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 46) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL47;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 47) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL48;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 48) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL49;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 49) {
				{
					// Level 49 maps to LVL50.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL50;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 50) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL51;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 51) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL52;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 52) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL53;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 53) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL54;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 54) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL55;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 55) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL56;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 56) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL57;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 57) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL58;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 58) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL59;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 59) {
				{
					// Level 59 maps to LVL60, the last threshold taken from MapVariables. It is
					// the experience needed for the final step from 59 to 60.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL60;
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else if (sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 60) {
				{
					// At level 60 the threshold becomes 0. The threshold alone would then not
					// block another level-up; the hunterLVL != 60 part of the entry test is what
					// stops it.
					double _setval = 0;
					// This is the last capability write before the recursive call. That call
					// re-runs the entry test with the new level and threshold. Experience is never
					// reduced here, so actual 500 with a new threshold of 300 levels up again,
					// while a threshold of 600 ends the chain.
					sourceentity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hunterNeededExp = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// keep levelling up while the experience still covers the next threshold
			UpdateHunterLVLProcedure.execute(world, x, y, z, entity, sourceentity);
		}
	}
}
