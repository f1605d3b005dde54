/*
 * Raises an entity's worker level by one whenever its stored worker experience has reached the
 * needed amount, then rewards the entity and sets the next threshold. All state lives in the
 * entity's PLAYER_VARIABLES_CAPABILITY record. workerActualExp and workerNeededExp decide whether
 * to step, and workerLVL is incremented first. Every later step reads that new level back to
 * choose the luck value, the coin count, the chat text and the next workerNeededExp from the
 * world's MapVariables LVL table. After the new threshold is stored the method calls itself, so a
 * large experience total climbs several levels in one call until it falls below the threshold or
 * level 60 is reached.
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
 * Holds only the static execute entry point and keeps no fields. Each call reads and writes the
 * entity's capability and the world's map variables directly.
 */
public class UpdateWorkerLVLProcedure {
	/**
	 * Performs at most one level step per frame of recursion. The x, y and z arguments are only
	 * passed on to the recursive call; every position used inside comes from the entity itself. A
	 * null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Levels only while workerActualExp is at least workerNeededExp and workerLVL is not
		// exactly 60, which makes 60 the cap; both are doubles compared exactly. Experience is not
		// subtracted here, so the same total is measured against each newly stored threshold. When
		// the capability is absent, every read falls back to a new PlayerVariables, and that
		// record's defaults decide this test.
		if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerActualExp >= entity
				.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerNeededExp
				&& !(entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 60)) {
			{
				// The new level is computed outside the lambda because a local captured by a
				// lambda must be effectively final; for example workerLVL 6.0 gives 7.0.
				double _setval = entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL + 1;
				// ifPresent assigns only when the capability exists, and syncPlayerVariables is
				// called right after the assignment for this entity. Every later write in this
				// method uses the same assign-then-sync pattern.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.workerLVL = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Looks up the level-up sound in the Forge sound registry under dalderex:levelupsound
			// and plays it at volume 1 and pitch 1, only for worlds that are a Level. The value of
			// m_5776_ picks which of the two Level calls plays it, so exactly one of them runs per
			// level gained.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// With m_5776_ false, the sound goes through m_5594_ with a null first
					// argument, at a BlockPos built by m_274561_ from the entity's three
					// coordinates.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// With m_5776_ true, m_7785_ takes the entity's raw double coordinates instead
					// of a block position, with false as its last argument.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Luck is set only on the exact levels 20, 40 and 60, to 1, 2 and 3; any other new
			// level leaves luck as it was. This check reads the already incremented level, so
			// reaching 20 from 19 sets luck to 1. A recursive climb from 18 to 22 still passes
			// through 20 in one frame and sets it there.
			if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 20) {
				{
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.luck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 40) {
				{
					// Level 40 sets luck to 2, replacing the 1 written at level 20 rather than
					// adding to it.
					double _setval = 2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.luck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 60) {
				{
					// Level 60 sets luck to 3. The opening guard refuses to step past 60, so this
					// method does not reach a higher luck value.
					double _setval = 3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.luck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Drops one coin per level now held, so the reward grows with the level. Reaching
			// level 7 spawns 7 coins, and a recursive climb from 3 to 5 spawns 4 and then 5, nine
			// in total. The double level is cast to int, which drops any fraction.
			for (int index0 = 0; index0 < (int) entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL; index0++) {
				// Coins appear only when the world is a ServerLevel. In any other world the loop
				// still counts up but spawns nothing.
				if (world instanceof ServerLevel _level) {
					// Each coin is a new ItemEntity holding a one-item BIOCOIN stack at the
					// entity's position. It is given 10 through m_32010_ before being added to the
					// level.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(DalderexModItems.BIOCOIN.get()));
					entityToSpawn.m_32010_(10);
					// m_7967_ runs once per iteration, so the coins arrive as separate entities
					// rather than as one stack with a larger count.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The chat message goes only to players, and only when m_5776_ on the player's level
			// is false, the same test that routes the sound through m_5594_. DecimalFormat("##")
			// prints the double level without a fraction, so 21.0 appears as 21. The § codes are
			// Minecraft formatting codes that colour the text, and false is passed to m_5661_ as
			// given.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aCongratulations ! You have reached §bWorker §aLVL :§f" + new DecimalFormat("##")
						.format(entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL)), false);
			// Stores the experience needed for the following level, reading LVL(n+1) from the
			// world's MapVariables when the new level is n; a new level of 5 reads LVL6. This
			// chain must run before the recursive call, which compares workerActualExp with the
			// value written here. Each branch matches one exact value, so a fractional level
			// matches none and leaves workerNeededExp unchanged.
			if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 0) {
				{
					// A new level of 0 arises only when the level was -1 before the increment, and
					// it then needs LVL1.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL1);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 1) {
				{
					// MapVariables.get(world) is called again inside each branch, so the threshold
					// comes from the world's map data as it stands at the moment of the level-up.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL2);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 2) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL3);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 3) {
				{
					// The table is indexed by the level about to be attempted, not the one just
					// reached: a new level of 3 stores LVL4.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL4);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 4) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL5);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 5) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL6);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 6) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL7);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 7) {
				{
					// Each condition re-reads workerLVL from the capability. Nothing in this
					// method changes workerLVL between the increment and this chain, so at most
					// one branch matches.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL8);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 8) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL9);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 9) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL10);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 10) {
				{
					// Suppose workerActualExp is 900 and LVL11 holds 1000. The recursive call then
					// fails its first test, and the climb stops at level 10.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL11);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 11) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL12);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 12) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL13);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 13) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL14);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 14) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL15);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 15) {
				{
					// The thresholds are read from stored values rather than computed here, so
					// changing the experience curve means changing the LVL entries in
					// MapVariables. Level 15 stores LVL16.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL16);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 16) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL17);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 17) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL18);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 18) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL19);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 19) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL20);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 20) {
				{
					// Level 20 stores LVL21 after the luck branch above has already written 1.
					// Both branches key on the same level but change different fields.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL21);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 21) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL22);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 22) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL23);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 23) {
				{
					// If the capability is missing, the ifPresent below assigns nothing, and later
					// reads of workerNeededExp come from a fresh fallback record.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL24);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 24) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL25);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 25) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL26);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 26) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL27);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 27) {
				{
					// The LVL28 stored for level 27 is the value the next recursion frame, and any
					// later call, compares the experience total against.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL28);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 28) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL29);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 29) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL30);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 30) {
				{
					// At level 30 the loop above has just dropped 30 coins, and LVL31 becomes the
					// threshold for the next step.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL31);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 31) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL32);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 32) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL33);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 33) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL34);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 34) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL35);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 35) {
				{
					// The map field is copied into _setval without any scaling. If LVL36 holds
					// 4800, a level-35 entity needs a workerActualExp total of at least 4800 to
					// step to 36.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL36);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 36) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL37);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 37) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL38);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 38) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL39);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 39) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL40);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 40) {
				{
					// At level 40 the luck branch above has already written 2, and this branch
					// separately stores LVL41 as the next threshold.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL41);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 41) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL42);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 42) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL43);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 43) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL44);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 44) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL45);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 45) {
				{
					// Every branch syncs right after its own write. A single step therefore syncs
					// the record twice, or three times on levels 20, 40 and 60, and a multi-level
					// climb repeats this for each level.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL46);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 46) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL47);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 47) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL48);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 48) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL49);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 49) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL50);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 50) {
				{
					// If a stored threshold is at or below the current experience total, the
					// recursive call steps again at once. A run of such entries can raise several
					// levels in one call, each with its own sound, coins and message.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL51);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 51) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL52);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 52) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL53);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 53) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL54);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 54) {
				{
					// Level 54 stores LVL55, and the coin loop above has already dropped 54 coins
					// for this step.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL55);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 55) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL56);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 56) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL57);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 57) {
				{
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL58);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 58) {
				{
					// Level 58 stores LVL59, leaving one threshold, LVL60, before the cap.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL59);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 59) {
				{
					// LVL60 is the last table entry read. It is the threshold for the final step
					// from 59 to 60.
					double _setval = (DalderexModVariables.MapVariables.get(world).LVL60);
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables()).workerLVL == 60) {
				{
					// At the cap the needed experience is set to 0. If workerActualExp is
					// non-negative, the recursive call still finds it at or above that 0, but the
					// level-60 test in the opening guard stops any further step.
					double _setval = 0;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.workerNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// handles several level-ups gained at once
			execute(world, x, y, z, entity);
		}
	}
}
