/*
 * Raises the entity's Globtrotter level one step at a time for as long as its stored experience
 * meets the current requirement, stopping at level 60. Each step adds one to globtrotterLVL and
 * plays the level-up sound. It sets speed at levels 20, 40 and 60, gives BIOCOIN items equal to
 * the new level, and sends a chat message. It then loads the next requirement from the world's
 * MapVariables fields LVL1 to LVL60. All progress lives in the player-variables capability and is
 * re-read at every check, so each step sees the writes made before it. The method ends by calling
 * itself, so one call can climb several levels until the experience falls short or the cap is
 * reached.
 */
package dalderex.procedures;

import dalderex.init.DalderexModItems;
import dalderex.network.DalderexModVariables;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; everything read or
 * written goes through the entity's capability and the world's MapVariables.
 */
public class UpdateGlobtrotterLVLProcedure {
	/**
	 * Callers pass the world, a position and the entity to check. The world is used for the sound
	 * and the requirement lookup. The position arguments are forwarded unchanged to the recursive
	 * call at the end. The entity supplies the capability, the sound position and the reward
	 * target.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the first getCapability, which would otherwise be
		// invoked on null.
		if (entity == null)
			return;
		// A level-up needs current experience at or above the stored requirement, and the level
		// not already 60. Every read uses orElse(new PlayerVariables()), so an entity without the
		// capability is judged by a fresh default instance, while the ifPresent writes below are
		// skipped for it. The values are doubles. For example, actual 150 against needed 120 at
		// level 3 passes, while level 60 stops here whatever the experience. globtrotterActualExp
		// is never reduced in this method, so each requirement is compared against the running
		// total.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterActualExp >= (entity
				.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterNeededExp
				&& (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL != 60) {
			{
				// The new level is computed outside the lambda because a lambda can only capture
				// an effectively final local; every later write uses the same pattern. The
				// increment comes first, so the sound, speed milestone, coin count, message and
				// next requirement all see the new level. Starting from 4, every step below works
				// with 5.
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL + 1;
				// The assignment and its sync run only when the capability is present. Each later
				// field change triggers its own syncPlayerVariables call, so one level-up can sync
				// two or three times rather than once.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.globtrotterLVL = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound needs a full Level; any other LevelAccessor skips it, and the rest of the
			// level-up still runs.
			if (world instanceof Level _level) {
				// The two branches split on what m_5776_ returns. Both use the same sound,
				// dalderex:levelupsound, looked up in the Forge sound registry under
				// SoundSource.NEUTRAL with the numeric arguments 1 and 1, but through different
				// Level methods.
				if (!_level.m_5776_()) {
					// The position is built with BlockPos.m_274561_ from the entity's own
					// coordinates, read through m_20185_, m_20186_ and m_20189_, not from the x, y
					// and z parameters.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// This branch passes the raw double coordinates instead of a BlockPos, plus a
					// trailing false, to m_7785_.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
			// Milestones test the already incremented level, so speed changes only on the step
			// that lands exactly on 20, 40 or 60; levels in between leave it alone. Climbing from
			// 19 to 22 in one call sets speed to 1 on the step to 20 and not on the other two.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 20) {
				{
					// Level 20 overwrites speed with 1 rather than adding to it, so the result
					// does not depend on what speed held before.
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 40) {
				{
					// Level 40 overwrites speed with 2, replacing the 1 set at level 20.
					double _setval = 2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 60) {
				{
					// Level 60 overwrites speed with 3. This same step also ends further
					// level-ups, because the entry test rejects level 60.
					double _setval = 3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only Player entities receive the reward; any other entity carrying the capability
			// still levels up, gets no items, and the code carries on to the message check.
			if (entity instanceof Player _player) {
				// A new stack is created on each step, so rewards from successive levels are
				// separate stacks.
				ItemStack _setstack = new ItemStack(DalderexModItems.BIOCOIN.get());
				// The count is the new level cast to int, so the reward grows with the level. The
				// step to level 5 gives 5 BIOCOIN, and one call that climbs from 4 to 7 gives 5 +
				// 6 + 7 = 18 across three stacks.
				_setstack.m_41764_((int) (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL);
				// ItemHandlerHelper.giveItemToPlayer puts the stack into the player's inventory
				// and drops any part that does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The outer test is true for a non-Player entity, or for a Player whose level returns
			// false from m_5776_. The inner test then narrows it to a Player with m_5776_ false,
			// and only that case sends the message.
			if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
				// The message is built with colour codes and ends with the level formatted by
				// DecimalFormat("##"), which prints no fractional digits. A stored 12.0 therefore
				// shows as 12.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00a7aCongratulations ! You have reached \u00a7bGlobtrotter \u00a7aLVL :\u00a7f"
									+ new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL)),
							false);
			}
			// This chain picks the requirement for the next level from the world's MapVariables. A
			// new level L loads field LVL(L+1), so reaching level 7 stores LVL8 in
			// globtrotterNeededExp. The branches are exact equality tests on a double, so a
			// fractional level, or one outside 0 to 60, matches none and keeps the old
			// requirement.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 0) {
				{
					// MapVariables.get(world) is called afresh in each branch. The double is
					// copied into _setval before the lambda, so the stored requirement is the
					// world field's value at this moment; later changes to the map do not reach it
					// until the next level-up.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL1);
					// As with every write in this chain, nothing changes and no sync happens if
					// the capability is absent.
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 1) {
				{
					// A new level of 1 loads LVL2. In every branch from 0 to 59 the field number
					// is one above the level being tested.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL2);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 2) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL3);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 3) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL4);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 4) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL5);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 5) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL6);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 6) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL7);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 7) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL8);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 8) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL9);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 9) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL10);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 10) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL11);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 11) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL12);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 12) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL13);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 13) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL14);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 14) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL15);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 15) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL16);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 16) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL17);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 17) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL18);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 18) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL19);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 19) {
				{
					// Level 19 loads LVL20. Meeting that requirement produces the step that sets
					// speed to 1.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL20);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 20) {
				{
					// The step that reaches level 20 runs both the speed overwrite above and this
					// update, because they sit in separate if chains.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL21);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 21) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL22);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 22) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL23);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 23) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL24);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 24) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL25);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 25) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL26);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 26) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL27);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 27) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL28);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 28) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL29);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 29) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL30);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 30) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL31);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 31) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL32);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 32) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL33);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 33) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL34);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 34) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL35);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 35) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL36);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 36) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL37);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 37) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL38);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 38) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL39);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 39) {
				{
					// Level 39 loads LVL40, the requirement whose step sets speed to 2.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL40);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 40) {
				{
					// As at level 20, reaching 40 runs the speed change and this requirement
					// update in the same step.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL41);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 41) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL42);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 42) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL43);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 43) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL44);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 44) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL45);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 45) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL46);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 46) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL47);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 47) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL48);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 48) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL49);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 49) {
				{
					// Level 49 loads LVL50. The pattern continues one field ahead until level 59.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL50);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 50) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL51);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 51) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL52);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 52) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL53);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 53) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL54);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 54) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL55);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 55) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL56);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 56) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL57);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 57) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL58);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 58) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL59);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 59) {
				{
					// Level 59 loads LVL60, the last requirement taken from the map. Meeting it
					// lets the next recursive call reach the cap and set speed to 3.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL60);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL == 60) {
				{
					// At the cap the requirement becomes 0 rather than a map field. Any
					// non-negative experience would satisfy it, so it is the level-60 test in the
					// entry condition that blocks further level-ups and stops the recursion that
					// follows this chain.
					double _setval = 0;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.globtrotterNeededExp = _setval;
						// After this sync the method calls itself with the same arguments. The new
						// call re-reads level and requirement from the capability and continues
						// only while experience still covers the next requirement. For example,
						// 500 total at level 7 against LVL8 of 400 climbs to 8 and then checks
						// LVL9. Each call raises the level by one when the capability is present,
						// so with it present the depth is at most 60.
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Check again, the gathered exp may be enough for further levels
			execute(world, x, y, z, entity);
		}
	}
}
