/*
 * Awards miner job experience when a player breaks a block. Forge calls onBlockBreak, which
 * unpacks the event position into three coordinates and forwards to the private execute; the
 * public overload runs the same logic without an event. The logic calls EnableEnchantProcedure,
 * passes a chain of gates (exp cooldown, placedByPlayer flags, an age check, then ore tags or two
 * specific blocks), adds to minerActuelExp and syncs it. It then calls UpdateMinerLVLProcedure
 * and, for tagged blocks only, MultipleOreProcedure.
 */
package dalderex.procedures;

import dalderex.network.DalderexModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MinerProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Called before any capability read below, so any change it makes to the player's
		// variables is seen by them; a missing capability falls back to a fresh PlayerVariables on
		// every read.
		EnableEnchantProcedure.execute(entity);
		// While CooldownExp is above zero nothing is awarded; zero or below lets the break
		// through.
		if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).CooldownExp > 0)) {
			// Either source of the placedByPlayer flag blocks all exp: a true BooleanProperty of
			// that name on the state at the position, or the flag in the persistent data of the
			// block entity there. A missing property or a missing block entity reads as false.
			if (!((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("placedByPlayer") instanceof BooleanProperty _getbp12
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp12)
					: false) == true)
					&& !new Object() {
						public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128471_(tag);
							return false;
						}
					}.getValue(world, BlockPos.m_274561_(x, y, z), "placedByPlayer")) {
				// Reads the passed blockstate, not the world; an IntegerProperty age equal to 10
				// stops everything below, while blocks without age give -1 and pass.
				if (!((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip21
						? blockstate.m_61143_(_getip21)
						: -1) == 10)) {
					// Either tag qualifies; the 15-base award, the sound and MultipleOreProcedure
					// run only for tagged blocks.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:ore")))
							|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores"))))) {
						// Only a minerLVL of exactly 60 stops the gain; MultipleOreProcedure below
						// still runs at that level.
						if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 60)) {
							{
								// Gain is 15 times the world's jobexpmultiplicator times
								// JobEnchantLVL, added to the current exp: 100 exp with
								// multiplicator 2 and JobEnchantLVL 1 gives 100 + 30 = 130, and
								// JobEnchantLVL 0 gives no gain.
								double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).minerActuelExp + 15
										* (DalderexModVariables.MapVariables.get(world).jobexpmultiplicator)
										* (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL;
								// The total is computed from fallback-backed reads, but the write
								// and sync happen only if the player has the capability.
								entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.minerActuelExp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The sound goes through one of two calls chosen by _level.m_5776_();
							// the 120 and 400 awards below play no sound.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("dalderex:expsound")),
											SoundSource.PLAYERS, 0.8f, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("dalderex:expsound")),
											SoundSource.PLAYERS, 0.8f, 1, false);
								}
							}
							// Runs after the new total is stored, so it sees the updated exp.
							UpdateMinerLVLProcedure.execute(world, x, y, z, entity);
						}
						MultipleOreProcedure.execute(world, x, y, z, entity);
					}
					// Checked separately from the tags, so a block that is both tagged and
					// Blocks.f_50089_ earns both awards; with multiplicator 2 and JobEnchantLVL 1
					// this one adds 240.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50089_)) {
						if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 60)) {
							{
								double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).minerActuelExp + 120
										* (DalderexModVariables.MapVariables.get(world).jobexpmultiplicator)
										* (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL;
								entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.minerActuelExp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							UpdateMinerLVLProcedure.execute(world, x, y, z, entity);
						}
					}
					// Same pattern with a base of 400, so multiplicator 1 and JobEnchantLVL 2 add
					// 800.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50722_)) {
						if (!((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).minerLVL == 60)) {
							{
								double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DalderexModVariables.PlayerVariables())).minerActuelExp + 400
										* (DalderexModVariables.MapVariables.get(world).jobexpmultiplicator)
										* (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL;
								entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.minerActuelExp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							UpdateMinerLVLProcedure.execute(world, x, y, z, entity);
						}
					}
				}
			}
		}
	}
}
