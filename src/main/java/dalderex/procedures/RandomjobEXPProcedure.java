/*
 * Grants job experience when the entity's m_21205_ stack holds the JOB_DICE item. If the farmer,
 * lumberjack, miner, worker, enchanter, hunter and globtrotter levels are all at least 60, it only
 * sends a message. Otherwise it draws a number, picks the matching job, and calls execute again
 * whenever that job is already at 60. For a job below 60 it adds the world's jobdiceexp, which
 * ReadProcedure loads into MapVariables, to that job's exp in the player capability and syncs it.
 * It then runs that job's level-update procedure and, for a Player, removes one matching item from
 * the inventory.
 */
package dalderex.procedures;

import dalderex.init.DalderexModItems;
import dalderex.network.DalderexModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RandomjobEXPProcedure {

	/**
	 * The x, y and z values are not read here; they are only passed on to the level-update calls,
	 * and the hunter update does not take them. A null entity returns at once, before any
	 * capability lookup.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// rand holds the draw as a double and is compared with the whole numbers 1 to 7, one
		// branch per job.
		double rand = 0;
		// A non-living entity is tested against the fallback stack ItemStack.f_41583_ instead of
		// its own stack.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == DalderexModItems.JOB_DICE.get()) {
			// Each getCapability(...).orElse(new PlayerVariables()) read falls back to a fresh
			// default object when the capability is absent, so the levels tested are the defaults.
			// This all-maxed check must stay ahead of the roll: the branches below call execute
			// again until they reach a job under 60, and without this check a fully maxed player
			// would recurse without end.
			if ((entity
					.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL >= 60
					&& (entity
							.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL >= 60
					&& (entity
							.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new DalderexModVariables.PlayerVariables())).minerLVL >= 60
					&& (entity
							.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new DalderexModVariables.PlayerVariables())).workerLVL >= 60
					&& (entity
							.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL >= 60
					&& (entity
							.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL >= 60
					&& (entity
							.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL >= 60) {
				// The message is sent only when m_5776_ on the player's level returns false; no
				// exp changes and no item is removed in this case.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cYou cannot use that, all your jobs are maxed !"), false);
			} else {
				// There is one draw per call. A maxed job leads to a new call with a new draw
				// rather than a choice among the remaining jobs, so reaching the only job under 60
				// can take several nested calls.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				// Values 1 to 7 map to farmer, lumberjack, miner, worker, enchanter, hunter and
				// globtrotter in that order. Every branch follows the same steps: add, store and
				// sync, update the level, remove the item.
				if (rand == 1) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL >= 60)) {
						{
							// Example: farmerActualExp 120 with jobdiceexp 50 gives 170. The sum
							// is computed first into a local variable because the lambda below can
							// only capture an effectively final value.
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).farmerActualExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							// ifPresent writes only when the capability exists; when it is absent,
							// the sum built from the default object is dropped and nothing is
							// synced. syncPlayerVariables runs after the field is set, so the
							// synced data carries the new exp.
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.farmerActualExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						// This is called after the exp has been stored, so the capability it is
						// handed already holds the new total.
						UpdateFarmerLVLProcedure.execute(world, x, y, z, entity);
						if (entity instanceof Player _player) {
							// The stack is read again here, after the level update, and only its
							// item type is used. The predicate matches inventory stacks holding
							// that item, with 1 passed as the count argument.
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_()
									.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
											_player.f_36095_.m_39730_());
						}
					} else {
						// This job is already at 60, so the whole procedure runs again with a new
						// draw. The dice check is repeated on the same stack, which is still there
						// because nothing was removed on this path.
						execute(world, x, y, z, entity);
					}
				} else if (rand == 2) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL >= 60)) {
						{
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).lumberjackActualExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.lumberjackActualExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						UpdateLumberjackLVLProcedure.execute(world, x, y, z, entity);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_().m_36022_(
									p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
					} else {
						execute(world, x, y, z, entity);
					}
				} else if (rand == 3) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).minerLVL >= 60)) {
						{
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).minerActuelExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.minerActuelExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						UpdateMinerLVLProcedure.execute(world, x, y, z, entity);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_().m_36022_(
									p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
					} else {
						execute(world, x, y, z, entity);
					}
				} else if (rand == 4) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).workerLVL >= 60)) {
						{
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).workerActualExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.workerActualExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						UpdateWorkerLVLProcedure.execute(world, x, y, z, entity);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_().m_36022_(
									p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
					} else {
						execute(world, x, y, z, entity);
					}
				} else if (rand == 5) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).enchanterLVL >= 60)) {
						{
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).enchanterActualExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.enchanterActualExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						UpdateEnchanterLVLProcedure.execute(world, x, y, z, entity);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_().m_36022_(
									p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
					} else {
						execute(world, x, y, z, entity);
					}
				} else if (rand == 6) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).hunterLVL >= 60)) {
						{
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).hunterActualExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.hunterActualExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						// Unlike the other six update calls, the hunter update takes only world
						// and entity.
						UpdateHunterLVLEntityProcedure.execute(world, entity);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_().m_36022_(
									p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
					} else {
						execute(world, x, y, z, entity);
					}
				} else if (rand == 7) {
					if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).globtrotterLVL >= 60)) {
						{
							double _setval = (entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).globtrotterActualExp
									+ (DalderexModVariables.MapVariables.get(world).jobdiceexp);
							entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.globtrotterActualExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
						UpdateGlobtrotterLVLProcedure.execute(world, x, y, z, entity);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _ent
									? _ent.m_21205_()
									: ItemStack.f_41583_);
							_player.m_150109_().m_36022_(
									p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
					} else {
						execute(world, x, y, z, entity);
					}
				}
			}
		}
	}
}
