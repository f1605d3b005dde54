/*
 * Raises an entity's hunter level by one whenever its stored hunter experience has reached the
 * stored threshold, and repeats until the threshold is no longer met or level 60 is reached. Each
 * pass reads and writes the entity's PlayerVariables capability, syncing after every write, and
 * plays a level-up sound. It sets strength at levels 20, 40 and 60, drops one coin item per level
 * now held, messages a player, and loads the next threshold from the world-wide MapVariables
 * table. The level increment comes first, so every later step in the pass sees the new level. The
 * method calls itself at the end so several level-ups earned at once are handled one after
 * another.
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
 * Holds no fields and no instance state: all progress lives in the entity's capability and in the
 * world's MapVariables, so callers only ever use the static method.
 */
public class UpdateHunterLVLEntityProcedure {
	/**
	 * Callers pass the world the entity is in and the entity whose hunter progress should be
	 * checked. Nothing changes unless the experience test below passes, so it can be called after
	 * any experience change without first checking whether a level-up is due.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read, so the method exits before any lookup, sound,
		// spawn or message.
		if (entity == null)
			return;
		// Level-up test: actual experience must be at least the needed experience, and the level
		// must not already be 60. Example: actual 120, needed 100, level 4 passes. Actual 99 with
		// the same threshold fails, as does any experience at level 60, and the method returns
		// with no changes. Every value is read fresh from the capability. When the capability is
		// absent, each read gets a new PlayerVariables with its default fields, and every
		// ifPresent write below does nothing. Experience is never reduced here, so the same actual
		// value is compared against each new threshold.
		if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables()).hunterActualExp >= entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables()).hunterNeededExp
				&& entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL != 60) {
			{
				// The new level is computed from the stored value before anything is written.
				// Levels are doubles, so 4.0 becomes 5.0. Every later check in this pass reads the
				// value written here.
				double _setval = entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL + 1;
				// The write happens only when the capability exists. The sync call right after the
				// field change sends the new level out before the later steps read it back.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunterLVL = _setval;
					// Syncing inside each write block means one pass can sync up to three times:
					// once for the level, once for strength at a milestone, and once for the
					// threshold.
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound plays only when world is an actual Level. A LevelAccessor that is not a
			// Level gets no sound, but the strength, coin, message and threshold steps still run.
			if (world instanceof Level _level) {
				// The m_5776_ result chooses between two sound calls. m_5594_ takes a null first
				// argument and a BlockPos built from the entity's coordinates. m_7785_ takes the
				// raw coordinates and a trailing false. Both use the dalderex:levelupsound entry
				// from the Forge sound registry, the neutral source, volume 1 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Strength milestones read the level after the increment. Reaching level 20 sets
			// strengh to 1, 40 sets it to 2, and 60 sets it to 3. The value is assigned, not
			// added, so levels between milestones leave it as it was. A chain that jumps from 18
			// to 22 in one call still passes through 20 and sets it.
			if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 20) {
				{
					// The milestone value is fixed at 1 rather than derived from the level. The
					// same holds for 2 and 3 below.
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The field name strengh is the one PlayerVariables declares, so it must
						// be spelled this way here.
						capability.strengh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 40) {
				{
					// Second milestone, reached only on the pass that makes the level exactly 40.
					double _setval = 2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.strengh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 60) {
				{
					// Level 60 is the last level the top guard lets through, because the guard
					// rejects a level already at 60. This branch runs on the pass that reaches 60.
					double _setval = 3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.strengh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Coin reward: one coin per level now held. Going from 9 to 10 drops 10 coins, and
				// a chain from 3 to 6 drops 4 + 5 + 6 = 15. The (int) cast truncates the double
				// level, so 7.0 gives 7 iterations. The loop bound is re-read from the capability
				// on every iteration.
				for (int index0 = 0; index0 < (int) (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL); index0++) {
					// The ServerLevel check sits inside the loop. For any other kind of world the
					// loop still counts up but spawns nothing.
					if (world instanceof ServerLevel _level) {
						// Each coin is its own ItemEntity holding a one-item BIOCOIN stack, placed
						// at the entity's current coordinates. A new ItemStack is built every
						// iteration, so no two spawned items share a stack object.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(DalderexModItems.BIOCOIN.get()));
						// m_32010_ is applied with 10 to each coin before it is added to the
						// level.
						entityToSpawn.m_32010_(10);
						// m_7967_ hands the prepared coin entity to the server level. Until then
						// the coin exists only as a local object.
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The message goes only to a Player, and only when m_5776_ on the player's own level
			// is false. Other entity types still level up, get coins and get a new threshold, just
			// without a message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// The § sequences are Minecraft's legacy formatting codes that colour the parts of
				// the text. DecimalFormat("##") prints the double level with no fraction digits,
				// so 21.0 appears as 21. The false second argument is passed to m_5661_ unchanged.
				_player.m_5661_(Component.m_237113_("\u00A7aCongratulations ! You have reached \u00A7bHunter \u00A7aLVL :\u00A7f"
						+ (new DecimalFormat("##")).format(entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL)),
						false);
			}
			// Threshold table: after the increment, a level of n loads MapVariables field LVL(n+1)
			// as the new needed experience. For example, reaching level 7 loads LVL8. The table
			// comes from MapVariables.get(world), so every player on that world shares the same
			// thresholds. Branches compare doubles with ==, so a level with a fractional part
			// matches none and keeps its old threshold.
			if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 0) {
				{
					// Level 0 can appear here only if the stored level was -1 before the
					// increment. It still maps to LVL1, following the same n to LVL(n+1) pattern
					// as the rest.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 1) {
				{
					// Every branch from here repeats the same three steps: read the next LVL field
					// from the world table, write it to hunterNeededExp, then sync. Only the field
					// number changes.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 2) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 3) {
				{
					// MapVariables.get(world) is called inside the matching branch only, so
					// exactly one table field is read per pass.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL4;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 4) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL5;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 5) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL6;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 6) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL7;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 7) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL8;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 8) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL9;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 9) {
				{
					// Reaching level 9 loads LVL10. The coin loop above has already dropped 9
					// coins in this pass.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL10;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 10) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL11;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 11) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL12;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 12) {
				{
					// Reaching level 12 loads LVL13.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL13;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 13) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL14;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 14) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL15;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 15) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL16;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 16) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL17;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 17) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL18;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 18) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL19;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 19) {
				{
					// Reaching level 19 loads LVL20, the threshold for the first strength
					// milestone.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL20;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 20) {
				{
					// At level 20 the strength branch above has already set strengh to 1 in this
					// pass. Here only the threshold changes, to LVL21.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL21;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 21) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL22;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 22) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL23;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 23) {
				{
					// Reaching level 23 loads LVL24.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL24;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 24) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL25;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 25) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL26;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 26) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL27;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 27) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL28;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 28) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL29;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 29) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL30;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 30) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL31;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 31) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL32;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 32) {
				{
					// Reaching level 32 loads LVL33.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL33;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 33) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL34;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 34) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL35;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 35) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL36;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 36) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL37;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 37) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL38;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 38) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL39;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 39) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL40;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 40) {
				{
					// At level 40 strength was set to 2 earlier in this pass. The threshold moves
					// to LVL41.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL41;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 41) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL42;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 42) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL43;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 43) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL44;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 44) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL45;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 45) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL46;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 46) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL47;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 47) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL48;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 48) {
				{
					// Reaching level 48 loads LVL49.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL49;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 49) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL50;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 50) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL51;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 51) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL52;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 52) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL53;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 53) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL54;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 54) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL55;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 55) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL56;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 56) {
				{
					// Reaching level 56 loads LVL57.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL57;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 57) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL58;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 58) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL59;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 59) {
				{
					// Reaching level 59 loads LVL60, the last field the table provides. The next
					// successful pass takes the entity to 60.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL60;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).hunterLVL == 60) {
				{
					// At level 60 the threshold becomes 0. That alone would let any non-negative
					// experience pass the top test, so the level != 60 check is what stops further
					// level-ups.
					double _setval = 0;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// After one level-up, the method runs again with the same world and entity. The new
			// pass tests the unchanged actual experience against the threshold just loaded.
			// Example: actual 500, level 3, LVL5 400, LVL6 600. The first pass gives level 4 and
			// needed 400. The second gives level 5 and needed 600. The third fails the test and
			// returns. Each extra pass plays its own sound, drops its own coins and sends its own
			// message.
			execute(world, entity);
		}
	}
}
