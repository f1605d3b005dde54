/*
 * Raises an entity's enchanter level one step when its accumulated experience has reached the
 * current threshold, and repeats until the experience falls short or the level reaches 60. All
 * progress lives in the entity's player-variables capability: level, accumulated experience,
 * needed experience and a night-vision flag. Every write goes through ifPresent and is synced to
 * the entity right away. One pass raises the level, plays a level-up sound, sets night vision at
 * 60, drops BIOCOIN items equal to the new level, and sends a chat line. It then copies the next
 * threshold from the world's map variables and calls itself again.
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
 * Has no fields; all work is in the static execute, which callers invoke with a level, a position
 * and the entity to check.
 */
public class UpdateEnchanterLVLProcedure {
	/**
	 * Each call raises the level by at most one and then recurses, so one large experience gain
	 * produces several level-ups in a row, each with its own sound, coins and message. x, y and z
	 * are only passed along to the recursive call. The sound, coins and message use the entity's
	 * own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read or write, so the call does nothing.
		if (entity == null)
			return;
		// Two conditions must both hold: accumulated experience at or above the needed experience,
		// and a level other than 60. For example, experience 120 against a threshold of 100 at
		// level 7 passes, while level 60 fails whatever the experience. Every read falls back to a
		// fresh PlayerVariables through orElse, so an entity without the capability is judged
		// against default values.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).enchanterActualExp >= (entity
						.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).enchanterNeededExp
						&& (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL != 60) {
			{
				// The increment must come before everything below. The night-vision check, the
				// coin count, the message and the threshold chain all read the level back from the
				// capability and expect the new value. For example, level 7 becomes 8 here.
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL + 1;
				// ifPresent writes only when the capability exists. For an entity without it the
				// new level is discarded, and later reads still see the default object.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.enchanterLVL = _setval;
					// Each write in this method is followed by its own sync, so one pass syncs two
					// times, or three on the pass that reaches 60.
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a Level can play sounds. Any other LevelAccessor skips the sound but still gets
			// the coins, message and new threshold.
			if (world instanceof Level _level) {
				// The branch depends on whether the level is client side, so the sound is started
				// once on whichever side runs this call.
				if (!_level.m_5776_()) {
					// Server side: the sound is played through the level with no player excluded.
					// It sits at the block position containing the entity, on the neutral source
					// at volume 1 and pitch 1, and is looked up in the sound registry by its
					// resource name.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					// Client side: the same sound is played locally at the entity's exact
					// coordinates, and the final false turns off the distance delay.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			// Checked after the increment, so this fires on the pass that moves the level from 59
			// to 60. The entry test rejects level 60, so later calls never reach this point once
			// the cap is held.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 60) {
				{
					// The flag is a double and is set to the number 1. Nothing in this method ever
					// resets it.
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nightvision = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Drops one coin per level just reached: reaching level 8 drops 8 coins, and reaching
			// 60 drops 60. The level is cast to int, so a fractional value is truncated. The loop
			// test re-reads the capability each time, but nothing inside the loop changes the
			// level.
			for (int index0 = 0; index0 < (int) (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL; index0++) {
				// Entities can only be added to a server level, so on the client the loop counts
				// through without spawning anything.
				if (world instanceof ServerLevel _level) {
					// Each coin is its own ItemEntity with a one-item stack, placed at the
					// entity's current position.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							new ItemStack(DalderexModItems.BIOCOIN.get()));
					// The 10-tick pickup delay stops the coins being collected on the very tick
					// they appear.
					entityToSpawn.m_32010_(10);
					// The ItemEntity built above is not in the world until it is added here.
					_level.m_7967_(entityToSpawn);
				}
			}
			// Sent only to players and only when not on the client side, so a client-side call
			// prints nothing. DecimalFormat with ## shows the double level without a fractional
			// part, so 8.0 prints as 8. The section-sign codes colour the parts of the line, and
			// the false argument sends it to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aCongratulations ! You have reached §bEnchanter §aLVL :§f" + new DecimalFormat("##")
						.format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL)),
						false);
			// Sets the threshold for the next level. A stored level n selects map field LVL(n+1),
			// so arriving at level 8 loads LVL9. Only an exact match with a whole number from 0 to
			// 60 takes a branch; any other value leaves the needed experience as it was.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 0) {
				{
					// The threshold is read from the MapVariables attached to this world rather
					// than from the player's own variables, and only copied into the player's
					// capability here.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The threshold is overwritten, and accumulated experience is never
						// reduced by a level-up, so every threshold is compared with the same
						// running total. Suppose experience is 500 at level 2 with 300 needed, and
						// LVL4 and LVL5 hold 450 and 600. The first call lifts the entity to 3 and
						// sets needed to 450. The recursion lifts it to 4 and sets 600, and the
						// next recursion sees 500 below 600 and returns.
						capability.enchanterNeededExp = _setval;
						// The recursive call reads the threshold back through the capability, so
						// it must be written and synced before that call runs.
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 1) {
				{
					// Runs when the entity has just reached level 1 and loads the experience
					// needed to reach level 2.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 2) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 3) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL4;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 4) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL5;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 5) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL6;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 6) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL7;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 7) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL8;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 8) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL9;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 9) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL10;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 10) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL11;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 11) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL12;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 12) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL13;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 13) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL14;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 14) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL15;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 15) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL16;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 16) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL17;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 17) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL18;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 18) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL19;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 19) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL20;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 20) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL21;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 21) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL22;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 22) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL23;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 23) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL24;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 24) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL25;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 25) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL26;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 26) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL27;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 27) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL28;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 28) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL29;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 29) {
				{
					// Every branch keeps the same offset: the field number is one more than the
					// level compared against, so level 29 reads LVL30 and level 58 reads LVL59.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL30;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 30) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL31;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 31) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL32;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 32) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL33;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 33) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL34;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 34) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL35;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 35) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL36;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 36) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL37;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 37) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL38;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 38) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL39;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 39) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL40;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 40) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL41;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 41) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL42;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 42) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL43;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 43) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL44;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 44) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL45;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 45) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL46;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 46) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL47;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 47) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL48;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 48) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL49;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 49) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL50;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 50) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL51;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 51) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL52;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 52) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL53;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 53) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL54;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 54) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL55;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 55) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL56;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 56) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL57;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 57) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL58;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 58) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL59;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 59) {
				{
					// Level 59 is the last level to read a map threshold. When accumulated
					// experience reaches LVL60, the recursive call lifts the entity to the cap.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL60;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL == 60) {
				{
					// At level 60 the threshold becomes 0, so any experience total meets it. The
					// recursive call still stops at the entry check, because that check also
					// requires the level not to be 60.
					double _setval = 0;
					// Written and synced like the other thresholds, so the capability holds 0 by
					// the time the recursive call reads it and returns at once.
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.enchanterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// repeat while the accumulated experience still covers the next level
			execute(world, x, y, z, entity);
		}
	}
}
