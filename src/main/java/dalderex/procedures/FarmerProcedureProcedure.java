/*
 * Grants farmer exp when a player breaks a block, picking one of three rules by what the world
 * holds at that position. A block tagged minecraft:crops or forge:crops at age 7 gives 8, a
 * Blocks.f_50133_ or Blocks.f_50186_ not marked as player-placed gives 20, and a Blocks.f_50130_
 * with the same block above and below gives 12. Each base is multiplied by the world's
 * jobexpmultiplicator and the player's JobEnchantLVL, then stored and synced, followed by the exp
 * sound and UpdateFarmerLVLProcedure.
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

/**
 * Registered on the Forge event bus so that onBlockBreak receives each block break event.
 */
@Mod.EventBusSubscriber
public class FarmerProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The coordinates travel on as doubles and are rebuilt into positions with
		// BlockPos.m_274561_ at each lookup.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
				event.getState(), event.getPlayer());
	}

	/**
	 * Runs the same reward logic without an event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// JobEnchantLVL is refreshed from the held stacks first, so the rewards below use the
		// factor for what is held at this break.
		EnableEnchantProcedure.execute(entity);
		// Tags are checked on the state read from the world at the position, while age is read
		// from the event's blockstate.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z))
				.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))
				|| world.m_8055_(BlockPos.m_274561_(x, y, z))
						.m_204336_(BlockTags.create(new ResourceLocation("forge:crops")))) {
			// A block with no IntegerProperty named age reads as -1 and never matches 7; at
			// farmerLVL 60 the crop gives nothing.
			if ((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip48
					? blockstate.m_61143_(_getip48)
					: -1) == 7
					&& !((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 60)) {
				{
					// Example: with farmerActualExp 100, jobexpmultiplicator 1.5 and JobEnchantLVL
					// 2, the new value is 100 + 8 × 1.5 × 2 = 124.
					double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).farmerActualExp + 8
									* DalderexModVariables.MapVariables.get(world).jobexpmultiplicator
									* (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
											.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL;
					// When the capability is absent nothing is written, but the sound and the
					// level update still run.
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.farmerActualExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The sound plays only when the world is a Level; both paths play
				// dalderex:expsound at the player's position with arguments 0.8 and 1, and m_5776_
				// picks the path.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")),
								SoundSource.PLAYERS, 0.8F, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")),
								SoundSource.PLAYERS, 0.8F, 1, false);
					}
				}
				// Runs only after the new exp has been stored.
				UpdateFarmerLVLProcedure.execute(world, x, y, z, entity);
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50133_
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50186_) {
			// reads the "placedByPlayer" flag from the block entity's persistent data
			if (!new Object() {
				// With no block entity at the position the flag counts as false, so the block is
				// treated as not placed by a player.
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "placedByPlayer")
					&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_().m_49965_()
							.m_61081_("placedByPlayer") instanceof BooleanProperty _getbp58
									? world.m_8055_(BlockPos.m_274561_(x, y + 1, z))
											.m_61143_(_getbp58)
									: false)) == false)) {
				// This return skips the reward at age 10, while CooldownExp is above 0, or at
				// farmerLVL 60; a block without an age property reads -1 and passes.
				if ((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip63
						? blockstate.m_61143_(_getip63)
						: -1) == 10
						|| ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).CooldownExp > 0)
						|| (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 60) {
					return;
				}
				{
					// Same formula with base 20: a factor of 1.5 and JobEnchantLVL 2 add 60.
					double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).farmerActualExp + 20
									* DalderexModVariables.MapVariables.get(world).jobexpmultiplicator
									* (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
											.orElse(new DalderexModVariables.PlayerVariables())).JobEnchantLVL;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.farmerActualExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")),
								SoundSource.PLAYERS, 0.8F, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")),
								SoundSource.PLAYERS, 0.8F, 1, false);
					}
				}
				// The level update follows the award, as in the crop branch.
				UpdateFarmerLVLProcedure.execute(world, x, y, z, entity);
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50130_) {
			// A Blocks.f_50130_ counts only when the same block sits directly above and below, so
			// the top or bottom of a column gives nothing.
			if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50130_)
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50130_)) {
				// Same placed-by-player checks as the branch above: this block's persistent flag
				// and the upper block's state property must both be false or absent.
				if (!new Object() {
					public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128471_(tag);
						return false;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "placedByPlayer")
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_().m_49965_()
								.m_61081_("placedByPlayer") instanceof BooleanProperty _getbp81
										? world.m_8055_(BlockPos.m_274561_(x, y + 1, z))
												.m_61143_(_getbp81)
										: false)) == false)) {
					// CooldownExp is not checked here; only age 10 or farmerLVL 60 stops the
					// reward.
					if ((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip86
							? blockstate.m_61143_(_getip86)
							: -1) == 10
							|| ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 60)) {
						return;
					}
					{
						// Base 12: a factor of 1.5 and JobEnchantLVL 2 add 36, so 100 becomes 136.
						double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new DalderexModVariables.PlayerVariables())).farmerActualExp + 12
										* DalderexModVariables.MapVariables.get(world).jobexpmultiplicator
										* (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(
														new DalderexModVariables.PlayerVariables())).JobEnchantLVL;
						entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.farmerActualExp = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")),
									SoundSource.PLAYERS, 0.8F, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:expsound")),
									SoundSource.PLAYERS, 0.8F, 1, false);
						}
					}
					// A broken block that matches none of the three branches grants nothing.
					UpdateFarmerLVLProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
