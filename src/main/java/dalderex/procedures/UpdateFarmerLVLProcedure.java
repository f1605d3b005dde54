/*
 * Raises a player's farmer level one step at a time, for as long as the experience total in the
 * entity's player-variables capability meets the stored threshold, and never goes past level 60.
 * The single static execute method reads and writes that capability directly. For each step it
 * makes a call with the level-up sound event, sets regeneration on levels 20, 40 and 60, spawns
 * one BIOCOIN item entity per level now held and builds a congratulation text for a Player. It
 * then loads the next threshold from the world's MapVariables, indexed by the new level, and calls
 * itself so that one call can grant several levels. farmerActualExp is compared here but never
 * written, so every threshold is checked against the same running total.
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
 * Holds no fields. Every value it reads or changes lives in the entity's player-variables
 * capability or in the world's MapVariables, so nested and repeated calls share only that stored
 * state.
 */
public class UpdateFarmerLVLProcedure {

	/**
	 * Takes one level step when the entity's stored experience meets farmerNeededExp, then
	 * recurses to try another. x, y and z are never read except to pass them unchanged to the
	 * recursive call, and every position used comes from the entity instead. world serves for the
	 * Level and ServerLevel type checks and as the key handed to MapVariables.get.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so the call ends with no level change, sound,
		// items or text.
		if (entity == null)
			return;

		// Entry test, and also the stop test for the recursion: step only while farmerActualExp is
		// at least farmerNeededExp and the level is not already 60. For example, actualExp 150
		// with neededExp 120 at level 4 passes, but the same numbers at level 60 fail, which caps
		// the level and ends the chain of calls. When no capability is attached, each read falls
		// back to a newly built PlayerVariables, so the test then sees that type's default values.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DalderexModVariables.PlayerVariables())).farmerActualExp >= (entity.getCapability(
						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).farmerNeededExp && (entity
								.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL != 60) {
			{
				// Reads the level and adds one, so level 4 becomes 5. The value goes into a local
				// first because a lambda may only capture an effectively final variable. Adding
				// 1.0 to whole-number doubles stays exact, which keeps every == test against 0 to
				// 60 below reliable.
				double _setval = (entity
						.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL + 1;
				// The write happens only inside ifPresent, so without an attached capability the
				// new level is not stored. ifPresent runs its consumer before it returns, so each
				// later read in this call already sees the new level, and every branch below keys
				// on it.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.farmerLVL = _setval;
							// Every field write in this method is followed by this sync on the
							// same capability. One step therefore makes two syncs, for the level
							// and the threshold, or three when the new level is 20, 40 or 60,
							// provided the new level matches one of the threshold branches.
							capability.syncPlayerVariables(entity);
						});
			}
			// The sound is only attempted when the world is a Level. Any other LevelAccessor gets
			// the level-up without a sound. The sound event is looked up in the Forge registry by
			// the name dalderex:levelupsound on every call.
			if (world instanceof Level _level) {
				// The result of _level.m_5776_() picks one of two calls. When it is false, the
				// call gets a null first argument and a BlockPos. Otherwise it gets the entity's
				// three values directly and a trailing false. Both pass the same sound event,
				// SoundSource.NEUTRAL and the two 1 values, and both look the event up in the
				// registry again on every step.
				if (!_level.m_5776_()) {
					// The position is the BlockPos that BlockPos.m_274561_ gives for the entity's
					// m_20185_, m_20186_ and m_20189_ values. It follows the entity, not the x, y
					// and z arguments.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("dalderex:levelupsound"))),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					// Same event, source and two 1 values as the other branch, but the entity's
					// m_20185_, m_20186_ and m_20189_ values go in directly rather than through a
					// BlockPos.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("dalderex:levelupsound"))),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Regeneration changes only on a step that lands exactly on 20, 40 or 60, and those
			// steps set 1, 2 or 3. Every other new level leaves it as it was. Levels rise one at a
			// time even during recursion, so a single call that climbs from 18 to 23 still passes
			// through 20 and sets regeneration 1 on the way.
			if ((entity
					.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 20) {
				{
					// First milestone: level 20 gives regeneration 1. The surrounding braces give
					// this _setval its own scope, so each branch can reuse the name while handing
					// the lambda an effectively final value.
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								capability.regeneration = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Checked only after the test for 20 has failed. The three milestones exclude each
				// other, so a step makes at most one regeneration write.
				if ((entity
						.getCapability(
								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 40) {
					{
						// Second milestone: level 40 raises regeneration to 2, replacing the 1 set
						// at 20.
						double _setval = 2;
						entity.getCapability(
								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.regeneration = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// Level 60 is the last step the entry test allows, so this is the final
					// regeneration change a player can reach here.
					if ((entity
							.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 60) {
						{
							// Third and highest milestone value. After this step the recursive
							// call fails the level != 60 test, so nothing overwrites it in the
							// same call chain.
							double _setval = 3;
							entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).ifPresent(capability -> {
										capability.regeneration = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
			// One item entity is spawned per level now held, so reaching 5 spawns five and
			// reaching 60 spawns sixty. A recursive climb from 4 to 7 spawns 5 + 6 + 7 = 18 in
			// total. The bound is read again from the capability and cast to int each time the
			// condition is tested, and the cast drops any fraction, so a level of 5.7 would run
			// five times.
			for (int index0 = 0; index0 < (int) (entity.getCapability(
					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL; index0++) {
				// The type check sits inside the loop, so on a world that is not a ServerLevel the
				// loop still counts to the level but spawns nothing.
				if (world instanceof ServerLevel _level) {
					// Each item entity carries a new ItemStack built from the BIOCOIN item alone,
					// which gives a count of one, at the entity's m_20185_, m_20186_ and m_20189_
					// values rather than at the x, y, z arguments.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							new ItemStack(DalderexModItems.BIOCOIN.get()));
					// Every coin entity gets m_32010_ with 10 before it is passed to the level's
					// m_7967_.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A7aCongratulations ! You have reached \u00A7bFarmer \u00A7aLVL :\u00A7f"
								+ new DecimalFormat("##").format((entity.getCapability(
										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new DalderexModVariables.PlayerVariables())).farmerLVL)),
						false);
			// Threshold table: for new levels 0 to 59, farmerNeededExp becomes the MapVariables
			// field numbered one above the level, so a player holding level n waits for LVL(n+1).
			// This must run before the recursive call. The entry test already proved actualExp is
			// at least the old threshold, so keeping that threshold would let the next call step
			// again at once. New level 0 can only follow a stored level of -1, because the step
			// above adds one.
			if ((entity
					.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 0) {
				{
					// A new level of 0 waits for LVL1, the first entry in the table.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								capability.farmerNeededExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// New level 1, reached from 0, so the next step needs farmerActualExp to reach
				// LVL2. The chain is a run of nested else-ifs, so exactly one branch writes. A
				// fractional level, or one outside 0 to 60, matches none of them and leaves
				// farmerNeededExp unchanged.
				if ((entity
						.getCapability(
								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 1) {
					{
						double _setval = DalderexModVariables.MapVariables.get(world).LVL2;
						entity.getCapability(
								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.farmerNeededExp = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// New level 2, threshold LVL3. actualExp is never reduced, so LVL3 is compared
					// against the same running total that already met LVL2.
					if ((entity
							.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 2) {
						{
							double _setval = DalderexModVariables.MapVariables.get(world).LVL3;
							entity.getCapability(
									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).ifPresent(capability -> {
										capability.farmerNeededExp = _setval;
										capability
												.syncPlayerVariables(entity);
									});
						}
					} else {
						// New level 3, threshold LVL4. The table comes from
						// MapVariables.get(world), keyed only by the world, not by the entity, so
						// the thresholds do not vary with the player.
						if ((entity
								.getCapability(
										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 3) {
							{
								double _setval = DalderexModVariables.MapVariables
										.get(world).LVL4;
								entity.getCapability(
										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).ifPresent(capability -> {
											capability.farmerNeededExp = _setval;
											capability
													.syncPlayerVariables(entity);
										});
							}
						} else {
							// New level 4, threshold LVL5. A chain of calls that started at 0 and
							// ends here has spawned 1 + 2 + 3 + 4 = 10 coins.
							if ((entity
									.getCapability(
											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 4) {
								{
									double _setval = DalderexModVariables.MapVariables
											.get(world).LVL5;
									entity.getCapability(
											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).ifPresent(capability -> {
												capability.farmerNeededExp = _setval;
												capability
														.syncPlayerVariables(entity);
											});
								}
							} else {
								// New level 5, threshold LVL6. With actualExp 150 and LVL6 at 140,
								// the recursive call steps again to 6. With LVL6 at 200 it stops
								// at 5 until more experience is stored.
								if ((entity
										.getCapability(
												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 5) {
									{
										double _setval = DalderexModVariables.MapVariables
												.get(world).LVL6;
										entity.getCapability(
												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).ifPresent(capability -> {
													capability.farmerNeededExp = _setval;
													capability
															.syncPlayerVariables(entity);
												});
									}
								} else {
									// New level 6, threshold LVL7. If a table entry is not above
									// the one before it, a total that met the earlier entry meets
									// this one too, and the recursive call passes straight through
									// the level.
									if ((entity
											.getCapability(
													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 6) {
										{
											double _setval = DalderexModVariables.MapVariables
													.get(world).LVL7;
											entity.getCapability(
													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.farmerNeededExp = _setval;
														capability
																.syncPlayerVariables(entity);
													});
										}
									} else {
										// New level 7, threshold LVL8, read again from
										// MapVariables on this step rather than cached from an
										// earlier one.
										if ((entity
												.getCapability(
														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 7) {
											{
												double _setval = DalderexModVariables.MapVariables
														.get(world).LVL8;
												entity.getCapability(
														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).ifPresent(capability -> {
															capability.farmerNeededExp = _setval;
															capability
																	.syncPlayerVariables(entity);
														});
											}
										} else {
											// New level 8, threshold LVL9. Each level passed
											// during recursion makes its own sound call and text,
											// so a climb over several levels repeats both once per
											// level.
											if ((entity
													.getCapability(
															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 8) {
												{
													double _setval = DalderexModVariables.MapVariables
															.get(world).LVL9;
													entity.getCapability(
															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).ifPresent(capability -> {
																capability.farmerNeededExp = _setval;
																capability
																		.syncPlayerVariables(entity);
															});
												}
											} else {
												// New level 9, threshold LVL10, the last
												// single-digit level. The text shows it as 9 because
												// ## prints only whole digits.
												if ((entity
														.getCapability(
																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 9) {
													{
														double _setval = DalderexModVariables.MapVariables
																.get(world).LVL10;
														entity.getCapability(
																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																null).ifPresent(capability -> {
																	capability.farmerNeededExp = _setval;
																	capability
																			.syncPlayerVariables(entity);
																});
													}
												} else {
													// New level 10, threshold LVL11. A climb from 0 to
													// here has spawned 1 + 2 + … + 10 = 55 coins.
													if ((entity
															.getCapability(
																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 10) {
														{
															double _setval = DalderexModVariables.MapVariables
																	.get(world).LVL11;
															entity.getCapability(
																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null).ifPresent(capability -> {
																		capability.farmerNeededExp = _setval;
																		capability
																				.syncPlayerVariables(entity);
																	});
														}
													} else {
														// New level 11, threshold LVL12.
														if ((entity
																.getCapability(
																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 11) {
															{
																// Read at the moment of this step, so a change to
																// the world's table between calls applies from the
																// next step onward.
																double _setval = DalderexModVariables.MapVariables
																		.get(world).LVL12;
																entity.getCapability(
																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).ifPresent(capability -> {
																			capability.farmerNeededExp = _setval;
																			capability
																					.syncPlayerVariables(entity);
																		});
															}
														} else {
															// New level 12, threshold LVL13.
															if ((entity
																	.getCapability(
																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 12) {
																{
																	double _setval = DalderexModVariables.MapVariables
																			.get(world).LVL13;
																	entity.getCapability(
																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null).ifPresent(capability -> {
																				capability.farmerNeededExp = _setval;
																				capability
																						.syncPlayerVariables(entity);
																			});
																}
															} else {
																// New level 13, threshold LVL14.
																if ((entity
																		.getCapability(
																				DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 13) {
																	{
																		double _setval = DalderexModVariables.MapVariables
																				.get(world).LVL14;
																		entity.getCapability(
																				DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null).ifPresent(capability -> {
																					capability.farmerNeededExp = _setval;
																					capability
																							.syncPlayerVariables(
																									entity);
																				});
																	}
																} else {
																	// New level 14, threshold LVL15.
																	if ((entity
																			.getCapability(
																					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 14) {
																		{
																			double _setval = DalderexModVariables.MapVariables
																					.get(world).LVL15;
																			entity.getCapability(
																					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null).ifPresent(capability -> {
																						capability.farmerNeededExp = _setval;
																						capability
																								.syncPlayerVariables(
																										entity);
																					});
																		}
																	} else {
																		// New level 15, threshold LVL16. Three quarters of
																		// the way to the first regeneration milestone, which
																		// still lies five steps ahead.
																		if ((entity
																				.getCapability(
																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 15) {
																			{
																				double _setval = DalderexModVariables.MapVariables
																						.get(world).LVL16;
																				entity.getCapability(
																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null).ifPresent(capability -> {
																							capability.farmerNeededExp = _setval;
																							capability
																									.syncPlayerVariables(
																											entity);
																						});
																			}
																		} else {
																			// New level 16, threshold LVL17.
																			if ((entity
																					.getCapability(
																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 16) {
																				{
																					double _setval = DalderexModVariables.MapVariables
																							.get(world).LVL17;
																					entity.getCapability(
																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null).ifPresent(
																								capability -> {
																									capability.farmerNeededExp = _setval;
																									capability
																											.syncPlayerVariables(
																													entity);
																								});
																				}
																			} else {
																				// New level 17, threshold LVL18.
																				if ((entity.getCapability(
																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 17) {
																					{
																						double _setval = DalderexModVariables.MapVariables
																								.get(world).LVL18;
																						entity.getCapability(
																								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																								null).ifPresent(
																									capability -> {
																										capability.farmerNeededExp = _setval;
																										capability
																												.syncPlayerVariables(
																														entity);
																									});
																					}
																				} else {
																					// New level 18, threshold LVL19.
																					if ((entity.getCapability(
																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 18) {
																						{
																							double _setval = DalderexModVariables.MapVariables
																									.get(world).LVL19;
																							entity.getCapability(
																									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																									null).ifPresent(
																										capability -> {
																											capability.farmerNeededExp = _setval;
																											capability
																													.syncPlayerVariables(
																															entity);
																										});
																						}
																					} else {
																						// New level 19, threshold LVL20. Meeting LVL20 leads
																						// to the step that also sets regeneration 1.
																						if ((entity.getCapability(
																								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																								null)
																								.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 19) {
																							{
																								double _setval = DalderexModVariables.MapVariables
																										.get(world).LVL20;
																								entity.getCapability(
																										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																										null).ifPresent(
																											capability -> {
																												capability.farmerNeededExp = _setval;
																												capability
																														.syncPlayerVariables(
																																entity);
																											});
																							}
																						} else {
																							// New level 20, threshold LVL21. The regeneration
																							// milestone above matched this same level on this
																							// step, so the step writes three fields: level,
																							// regeneration and this threshold. A climb from 0 to
																							// here has spawned 210 coins.
																							if ((entity.getCapability(
																									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																									null)
																									.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 20) {
																								{
																									double _setval = DalderexModVariables.MapVariables
																											.get(world).LVL21;
																									entity.getCapability(
																											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null).ifPresent(
																												capability -> {
																													capability.farmerNeededExp = _setval;
																													capability
																															.syncPlayerVariables(
																																	entity);
																												});
																								}
																							} else {
																								// New level 21, threshold LVL22. Regeneration stays
																								// at 1 from here until level 40.
																								if ((entity.getCapability(
																										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																										null)
																										.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 21) {
																									{
																										double _setval = DalderexModVariables.MapVariables
																												.get(world).LVL22;
																										entity.getCapability(
																												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																												null)
																												.ifPresent(
																														capability -> {
																															capability.farmerNeededExp = _setval;
																															capability
																																	.syncPlayerVariables(
																																			entity);
																														});
																									}
																								} else {
																									// New level 22, threshold LVL23.
																									if ((entity.getCapability(
																											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																											.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 22) {
																										{
																											double _setval = DalderexModVariables.MapVariables
																													.get(world).LVL23;
																											entity.getCapability(
																													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																													null)
																													.ifPresent(
																															capability -> {
																																capability.farmerNeededExp = _setval;
																																capability
																																		.syncPlayerVariables(
																																				entity);
																															});
																										}
																									} else {
																										// New level 23, threshold LVL24.
																										if ((entity.getCapability(
																												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																												null)
																												.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 23) {
																											{
																												double _setval = DalderexModVariables.MapVariables
																														.get(world).LVL24;
																												entity.getCapability(
																														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																														null)
																														.ifPresent(
																																capability -> {
																																	capability.farmerNeededExp = _setval;
																																	capability
																																			.syncPlayerVariables(
																																					entity);
																																});
																											}
																										} else {
																											// New level 24, threshold LVL25.
																											if ((entity.getCapability(
																													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																													null)
																													.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 24) {
																												{
																													double _setval = DalderexModVariables.MapVariables
																															.get(world).LVL25;
																													entity.getCapability(
																															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																															null)
																															.ifPresent(
																																	capability -> {
																																		capability.farmerNeededExp = _setval;
																																		capability
																																				.syncPlayerVariables(
																																						entity);
																																	});
																												}
																											} else {
																												// New level 25, threshold LVL26.
																												if ((entity.getCapability(
																														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																														null)
																														.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 25) {
																													{
																														double _setval = DalderexModVariables.MapVariables
																																.get(world).LVL26;
																														entity.getCapability(
																																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																null)
																																.ifPresent(
																																		capability -> {
																																			capability.farmerNeededExp = _setval;
																																			capability
																																					.syncPlayerVariables(
																																							entity);
																																		});
																													}
																												} else {
																													// New level 26, threshold LVL27.
																													if ((entity.getCapability(
																															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																															null)
																															.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 26) {
																														{
																															double _setval = DalderexModVariables.MapVariables
																																	.get(world).LVL27;
																															entity.getCapability(
																																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																	null)
																																	.ifPresent(
																																			capability -> {
																																				capability.farmerNeededExp = _setval;
																																				capability
																																						.syncPlayerVariables(
																																								entity);
																																			});
																														}
																													} else {
																														// New level 27, threshold LVL28.
																														if ((entity.getCapability(
																																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																null)
																																.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 27) {
																															{
																																double _setval = DalderexModVariables.MapVariables
																																		.get(world).LVL28;
																																entity.getCapability(
																																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																		null)
																																		.ifPresent(
																																				capability -> {
																																					capability.farmerNeededExp = _setval;
																																					capability
																																							.syncPlayerVariables(
																																									entity);
																																				});
																															}
																														} else {
																															// New level 28, threshold LVL29.
																															if ((entity.getCapability(
																																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																	null)
																																	.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 28) {
																																{
																																	double _setval = DalderexModVariables.MapVariables
																																			.get(world).LVL29;
																																	entity.getCapability(
																																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																			null)
																																			.ifPresent(
																																					capability -> {
																																						capability.farmerNeededExp = _setval;
																																						capability
																																								.syncPlayerVariables(
																																										entity);
																																					});
																																}
																															} else {
																																// New level 29, threshold LVL30.
																																if ((entity.getCapability(
																																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																		null)
																																		.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 29) {
																																	{
																																		double _setval = DalderexModVariables.MapVariables
																																				.get(world).LVL30;
																																		entity.getCapability(
																																				DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																				null)
																																				.ifPresent(
																																						capability -> {
																																							capability.farmerNeededExp = _setval;
																																							capability
																																									.syncPlayerVariables(
																																											entity);
																																						});
																																	}
																																} else {
																																	// New level 30, threshold LVL31, halfway to the cap.
																																	// A climb from 0 to here has spawned 1 + 2 + … + 30
																																	// = 465 coins.
																																	if ((entity.getCapability(
																																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																			null)
																																			.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 30) {
																																		{
																																			double _setval = DalderexModVariables.MapVariables
																																					.get(world).LVL31;
																																			entity.getCapability(
																																					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																					null)
																																					.ifPresent(
																																							capability -> {
																																								capability.farmerNeededExp = _setval;
																																								capability
																																										.syncPlayerVariables(
																																												entity);
																																							});
																																		}
																																	} else {
																																		// New level 31, threshold LVL32.
																																		if ((entity.getCapability(
																																				DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																				null)
																																				.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 31) {
																																			{
																																				double _setval = DalderexModVariables.MapVariables
																																						.get(world).LVL32;
																																				entity.getCapability(
																																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																						null)
																																						.ifPresent(
																																								capability -> {
																																									capability.farmerNeededExp = _setval;
																																									capability
																																											.syncPlayerVariables(
																																													entity);
																																								});
																																			}
																																		} else {
																																			// New level 32, threshold LVL33.
																																			if ((entity.getCapability(
																																					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																					null)
																																					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 32) {
																																				{
																																					double _setval = DalderexModVariables.MapVariables
																																							.get(world).LVL33;
																																					entity.getCapability(
																																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																							null)
																																							.ifPresent(
																																									capability -> {
																																										capability.farmerNeededExp = _setval;
																																										capability
																																												.syncPlayerVariables(
																																														entity);
																																									});
																																				}
																																			} else {
																																				// New level 33, threshold LVL34.
																																				if ((entity.getCapability(
																																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																						null)
																																						.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 33) {
																																					{
																																						double _setval = DalderexModVariables.MapVariables
																																								.get(world).LVL34;
																																						entity.getCapability(
																																								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																								null)
																																								.ifPresent(
																																										capability -> {
																																											capability.farmerNeededExp = _setval;
																																											capability
																																													.syncPlayerVariables(
																																															entity);
																																										});
																																					}
																																				} else {
																																					// New level 34, threshold LVL35.
																																					if ((entity.getCapability(
																																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																							null)
																																							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 34) {
																																						{
																																							double _setval = DalderexModVariables.MapVariables
																																									.get(world).LVL35;
																																							entity.getCapability(
																																									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																									null)
																																									.ifPresent(
																																											capability -> {
																																												capability.farmerNeededExp = _setval;
																																												capability
																																														.syncPlayerVariables(
																																																entity);
																																											});
																																						}
																																					} else {
																																						// New level 35, threshold LVL36.
																																						if ((entity.getCapability(
																																								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																								null)
																																								.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 35) {
																																							{
																																								double _setval = DalderexModVariables.MapVariables
																																										.get(world).LVL36;
																																								entity.getCapability(
																																										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																										null)
																																										.ifPresent(
																																												capability -> {
																																													capability.farmerNeededExp = _setval;
																																													capability
																																															.syncPlayerVariables(
																																																	entity);
																																												});
																																							}
																																						} else {
																																							// New level 36, threshold LVL37.
																																							if ((entity.getCapability(
																																									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																									null)
																																									.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 36) {
																																								{
																																									double _setval = DalderexModVariables.MapVariables
																																											.get(world).LVL37;
																																									entity.getCapability(
																																											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																											null)
																																											.ifPresent(
																																													capability -> {
																																														capability.farmerNeededExp = _setval;
																																														capability
																																																.syncPlayerVariables(
																																																		entity);
																																													});
																																								}
																																							} else {
																																								// New level 37, threshold LVL38.
																																								if ((entity.getCapability(
																																										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																										null)
																																										.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 37) {
																																									{
																																										double _setval = DalderexModVariables.MapVariables
																																												.get(world).LVL38;
																																										entity.getCapability(
																																												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																												null)
																																												.ifPresent(
																																														capability -> {
																																															capability.farmerNeededExp = _setval;
																																															capability
																																																	.syncPlayerVariables(
																																																			entity);
																																														});
																																									}
																																								} else {
																																									// New level 38, threshold LVL39.
																																									if ((entity.getCapability(
																																											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																											null)
																																											.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 38) {
																																										{
																																											double _setval = DalderexModVariables.MapVariables
																																													.get(world).LVL39;
																																											entity.getCapability(
																																													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																													null)
																																													.ifPresent(
																																															capability -> {
																																																capability.farmerNeededExp = _setval;
																																																capability
																																																		.syncPlayerVariables(
																																																				entity);
																																															});
																																										}
																																									} else {
																																										// New level 39, threshold LVL40. Meeting LVL40 leads
																																										// to the step that raises regeneration to 2.
																																										if ((entity.getCapability(
																																												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																												null)
																																												.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 39) {
																																											{
																																												double _setval = DalderexModVariables.MapVariables
																																														.get(world).LVL40;
																																												entity.getCapability(
																																														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																														null)
																																														.ifPresent(
																																																capability -> {
																																																	capability.farmerNeededExp = _setval;
																																																	capability
																																																			.syncPlayerVariables(
																																																					entity);
																																																});
																																											}
																																										} else {
																																											// New level 40, threshold LVL41. Like level 20, this
																																											// step has also written regeneration, here 2. A
																																											// climb from 0 to here has spawned 820 coins.
																																											if ((entity.getCapability(
																																													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																													null)
																																													.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 40) {
																																												{
																																													double _setval = DalderexModVariables.MapVariables
																																															.get(world).LVL41;
																																													entity.getCapability(
																																															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																															null)
																																															.ifPresent(
																																																	capability -> {
																																																		capability.farmerNeededExp = _setval;
																																																		capability
																																																				.syncPlayerVariables(
																																																						entity);
																																																	});
																																												}
																																											} else {
																																												// New level 41, threshold LVL42. Regeneration now
																																												// stays at 2 until level 60.
																																												if ((entity.getCapability(
																																														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																														null)
																																														.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 41) {
																																													{
																																														double _setval = DalderexModVariables.MapVariables
																																																.get(world).LVL42;
																																														entity.getCapability(
																																																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																null)
																																																.ifPresent(
																																																		capability -> {
																																																			capability.farmerNeededExp = _setval;
																																																			capability
																																																					.syncPlayerVariables(
																																																							entity);
																																																		});
																																													}
																																												} else {
																																													// New level 42, threshold LVL43.
																																													if ((entity.getCapability(
																																															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																															null)
																																															.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 42) {
																																														{
																																															double _setval = DalderexModVariables.MapVariables
																																																	.get(world).LVL43;
																																															entity.getCapability(
																																																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																	null)
																																																	.ifPresent(
																																																			capability -> {
																																																				capability.farmerNeededExp = _setval;
																																																				capability
																																																						.syncPlayerVariables(
																																																								entity);
																																																			});
																																														}
																																													} else {
																																														// New level 43, threshold LVL44.
																																														if ((entity.getCapability(
																																																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																null)
																																																.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 43) {
																																															{
																																																double _setval = DalderexModVariables.MapVariables
																																																		.get(world).LVL44;
																																																entity.getCapability(
																																																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																		null)
																																																		.ifPresent(
																																																				capability -> {
																																																					capability.farmerNeededExp = _setval;
																																																					capability
																																																							.syncPlayerVariables(
																																																									entity);
																																																				});
																																															}
																																														} else {
																																															// New level 44, threshold LVL45.
																																															if ((entity.getCapability(
																																																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																	null)
																																																	.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 44) {
																																																{
																																																	double _setval = DalderexModVariables.MapVariables
																																																			.get(world).LVL45;
																																																	entity.getCapability(
																																																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																			null)
																																																			.ifPresent(
																																																					capability -> {
																																																						capability.farmerNeededExp = _setval;
																																																						capability
																																																								.syncPlayerVariables(
																																																										entity);
																																																					});
																																																}
																																															} else {
																																																// New level 45, threshold LVL46.
																																																if ((entity.getCapability(
																																																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																		null)
																																																		.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 45) {
																																																	{
																																																		double _setval = DalderexModVariables.MapVariables
																																																				.get(world).LVL46;
																																																		entity.getCapability(
																																																				DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																				null)
																																																				.ifPresent(
																																																						capability -> {
																																																							capability.farmerNeededExp = _setval;
																																																							capability
																																																									.syncPlayerVariables(
																																																											entity);
																																																						});
																																																	}
																																																} else {
																																																	// New level 46, threshold LVL47.
																																																	if ((entity.getCapability(
																																																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																			null)
																																																			.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 46) {
																																																		{
																																																			double _setval = DalderexModVariables.MapVariables
																																																					.get(world).LVL47;
																																																			entity.getCapability(
																																																					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																					null)
																																																					.ifPresent(
																																																							capability -> {
																																																								capability.farmerNeededExp = _setval;
																																																								capability
																																																										.syncPlayerVariables(
																																																												entity);
																																																							});
																																																		}
																																																	} else {
																																																		// New level 47, threshold LVL48.
																																																		if ((entity.getCapability(
																																																				DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																				null)
																																																				.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 47) {
																																																			{
																																																				double _setval = DalderexModVariables.MapVariables
																																																						.get(world).LVL48;
																																																				entity.getCapability(
																																																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																						null)
																																																						.ifPresent(
																																																								capability -> {
																																																									capability.farmerNeededExp = _setval;
																																																									capability
																																																											.syncPlayerVariables(
																																																													entity);
																																																								});
																																																			}
																																																		} else {
																																																			// New level 48, threshold LVL49.
																																																			if ((entity.getCapability(
																																																					DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																					null)
																																																					.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 48) {
																																																				{
																																																					double _setval = DalderexModVariables.MapVariables
																																																							.get(world).LVL49;
																																																					entity.getCapability(
																																																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																							null)
																																																							.ifPresent(
																																																									capability -> {
																																																										capability.farmerNeededExp = _setval;
																																																										capability
																																																												.syncPlayerVariables(
																																																														entity);
																																																									});
																																																				}
																																																			} else {
																																																				// New level 49, threshold LVL50.
																																																				if ((entity.getCapability(
																																																						DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																						null)
																																																						.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 49) {
																																																					{
																																																						double _setval = DalderexModVariables.MapVariables
																																																								.get(world).LVL50;
																																																						entity.getCapability(
																																																								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																								null)
																																																								.ifPresent(
																																																										capability -> {
																																																											capability.farmerNeededExp = _setval;
																																																											capability
																																																													.syncPlayerVariables(
																																																															entity);
																																																										});
																																																					}
																																																				} else {
																																																					// New level 50, threshold LVL51. A climb from 0 to
																																																					// here has spawned 1275 coins.
																																																					if ((entity.getCapability(
																																																							DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																							null)
																																																							.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 50) {
																																																						{
																																																							double _setval = DalderexModVariables.MapVariables
																																																									.get(world).LVL51;
																																																							entity.getCapability(
																																																									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																									null)
																																																									.ifPresent(
																																																											capability -> {
																																																												capability.farmerNeededExp = _setval;
																																																												capability
																																																														.syncPlayerVariables(
																																																																entity);
																																																											});
																																																						}
																																																					} else {
																																																						// New level 51, threshold LVL52.
																																																						if ((entity.getCapability(
																																																								DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																								null)
																																																								.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 51) {
																																																							{
																																																								double _setval = DalderexModVariables.MapVariables
																																																										.get(world).LVL52;
																																																								entity.getCapability(
																																																										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																										null)
																																																										.ifPresent(
																																																												capability -> {
																																																													capability.farmerNeededExp = _setval;
																																																													capability
																																																															.syncPlayerVariables(
																																																																	entity);
																																																												});
																																																							}
																																																						} else {
																																																							// New level 52, threshold LVL53.
																																																							if ((entity.getCapability(
																																																									DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																									null)
																																																									.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 52) {
																																																								{
																																																									double _setval = DalderexModVariables.MapVariables
																																																											.get(world).LVL53;
																																																									entity.getCapability(
																																																											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																											null)
																																																											.ifPresent(
																																																													capability -> {
																																																														capability.farmerNeededExp = _setval;
																																																														capability
																																																																.syncPlayerVariables(
																																																																		entity);
																																																													});
																																																								}
																																																							} else {
																																																								// New level 53, threshold LVL54.
																																																								if ((entity.getCapability(
																																																										DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																										null)
																																																										.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 53) {
																																																									{
																																																										double _setval = DalderexModVariables.MapVariables
																																																												.get(world).LVL54;
																																																										entity.getCapability(
																																																												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																												null)
																																																												.ifPresent(
																																																														capability -> {
																																																															capability.farmerNeededExp = _setval;
																																																															capability
																																																																	.syncPlayerVariables(
																																																																			entity);
																																																														});
																																																									}
																																																								} else {
																																																									// New level 54, threshold LVL55.
																																																									if ((entity.getCapability(
																																																											DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																											null)
																																																											.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 54) {
																																																										{
																																																											double _setval = DalderexModVariables.MapVariables
																																																													.get(world).LVL55;
																																																											entity.getCapability(
																																																													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																													null)
																																																													.ifPresent(
																																																															capability -> {
																																																																capability.farmerNeededExp = _setval;
																																																																capability
																																																																		.syncPlayerVariables(
																																																																				entity);
																																																															});
																																																										}
																																																									} else {
																																																										// New level 55, threshold LVL56. Five steps remain
																																																										// before the cap.
																																																										if ((entity.getCapability(
																																																												DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																												null)
																																																												.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 55) {
																																																											{
																																																												double _setval = DalderexModVariables.MapVariables
																																																														.get(world).LVL56;
																																																												entity.getCapability(
																																																														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																														null)
																																																														.ifPresent(
																																																																capability -> {
																																																																	capability.farmerNeededExp = _setval;
																																																																	capability
																																																																			.syncPlayerVariables(
																																																																					entity);
																																																																});
																																																											}
																																																										} else {
																																																											// New level 56, threshold LVL57.
																																																											if ((entity.getCapability(
																																																													DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																													null)
																																																													.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 56) {
																																																												{
																																																													double _setval = DalderexModVariables.MapVariables
																																																															.get(world).LVL57;
																																																													entity.getCapability(
																																																															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																															null)
																																																															.ifPresent(
																																																																	capability -> {
																																																																		capability.farmerNeededExp = _setval;
																																																																		capability
																																																																				.syncPlayerVariables(
																																																																						entity);
																																																																	});
																																																												}
																																																											} else {
																																																												// New level 57, threshold LVL58.
																																																												if ((entity.getCapability(
																																																														DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																														null)
																																																														.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 57) {
																																																													{
																																																														double _setval = DalderexModVariables.MapVariables
																																																																.get(world).LVL58;
																																																														entity.getCapability(
																																																																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																																null)
																																																																.ifPresent(
																																																																		capability -> {
																																																																			capability.farmerNeededExp = _setval;
																																																																			capability
																																																																					.syncPlayerVariables(
																																																																							entity);
																																																																		});
																																																													}
																																																												} else {
																																																													// New level 58, threshold LVL59.
																																																													if ((entity.getCapability(
																																																															DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																															null)
																																																															.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 58) {
																																																														{
																																																															double _setval = DalderexModVariables.MapVariables
																																																																	.get(world).LVL59;
																																																															entity.getCapability(
																																																																	DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																																	null)
																																																																	.ifPresent(
																																																																			capability -> {
																																																																				capability.farmerNeededExp = _setval;
																																																																				capability
																																																																						.syncPlayerVariables(
																																																																								entity);
																																																																			});
																																																														}
																																																													} else {
																																																														// New level 59, threshold LVL60, the last table
																																																														// entry read. Meeting it allows the final step onto
																																																														// 60.
																																																														if ((entity.getCapability(
																																																																DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																																null)
																																																																.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 59) {
																																																															{
																																																																// Highest table index used. No LVL61 is read,
																																																																// because the cap branch below stores a constant
																																																																// instead.
																																																																double _setval = DalderexModVariables.MapVariables
																																																																		.get(world).LVL60;
																																																																entity.getCapability(
																																																																		DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																																		null)
																																																																		.ifPresent(
																																																																				capability -> {
																																																																					capability.farmerNeededExp = _setval;
																																																																					capability
																																																																							.syncPlayerVariables(
																																																																									entity);
																																																																				});
																																																															}
																																																														} else {
																																																															// New level 60, the cap. The threshold becomes 0
																																																															// rather than a table entry. The recursive call that
																																																															// follows fails on the level != 60 half of the entry
																																																															// test, so this zero is never compared while the
																																																															// level stays at 60. A climb from 0 to here runs 61
																																																															// invocations and spawns 1830 coins.
																																																															if ((entity
																																																																	.getCapability(
																																																																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																																			null)
																																																																	.orElse(new DalderexModVariables.PlayerVariables())).farmerLVL == 60) {
																																																																{
																																																																	// Written on the step that reaches 60, the same step
																																																																	// that set regeneration 3 and spawned sixty coins.
																																																																	double _setval = 0;
																																																																	entity.getCapability(
																																																																			DalderexModVariables.PLAYER_VARIABLES_CAPABILITY,
																																																																			null)
																																																																			.ifPresent(
																																																																					capability -> {
																																																																						capability.farmerNeededExp = _setval;
																																																																						capability
																																																																								.syncPlayerVariables(
																																																																										entity);
																																																																					});
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// keep levelling up while the stored experience still covers the next threshold
			execute(world, x, y, z, entity);
		}
	}
}
