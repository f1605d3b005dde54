/*
 * Raises an entity's lumberjack level one step at a time for as long as its stored lumberjack
 * experience meets the current threshold, stopping at level 60. Each step bumps the level in the
 * player-variables capability, plays the registered level-up sound, sets the hero flag on reaching
 * 60, drops one coin item per new level number, sends the player a chat message, and loads the
 * next threshold from the world's map variables. Every read goes back through the capability, so
 * each step sees the value written just before it. The method then calls itself, so one large
 * experience total can climb several levels in a single call.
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
 * Has no fields; all state it reads or writes sits in the entity's player-variables capability or
 * the world's map variables, so the class can be called from anywhere that has an entity and a
 * level.
 */
public class UpdateLumberjackLVLProcedure {
	/**
	 * The x, y and z arguments are only passed on to the recursive call. The sound, the coins and
	 * the message use the entity's own m_20185_, m_20186_ and m_20189_ values, so a caller's
	 * coordinates never move where the rewards appear.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so the method returns at once: no level change,
		// sound, coins or recursion.
		if (entity == null)
			return;
		// Two conditions must both hold: experience at or above the stored threshold (150 against
		// 100 passes, and 100 against 100 also passes because the test is >=), and a level other
		// than 60. When the capability is absent, orElse hands back a fresh PlayerVariables, so
		// the test reads that object's defaults instead of real player data.
		if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackActualExp >= (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackNeededExp
				&& (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL != 60) {
			{
				// The new value is worked out into a local outside the lambda because a Java
				// lambda can only capture effectively final locals. It reads the old level and
				// adds one, so level 4 becomes 5.
				double _setval = (entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL + 1;
				// ifPresent runs the write only when the capability exists. Without it nothing is
				// stored, and the later reads in this method fall back to the orElse default
				// again.
				entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lumberjackLVL = _setval;
					// Sync runs after the assignment so that the synced state already holds the
					// new level. Each later write in this method repeats the same assign-then-sync
					// order.
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound plays only when the accessor is a full Level. Any other LevelAccessor
			// skips the sound quietly, and the level-up still goes ahead.
			if (world instanceof Level _level) {
				// The flag returned by m_5776_ picks which of the two sound calls runs. The chat
				// check below tests the same flag on the player's own level.
				if (!_level.m_5776_()) {
					// When the flag is false, m_5594_ gets a null first argument and a BlockPos
					// built from the entity's three coordinate values. The sound event is looked
					// up in the Forge sound registry by the id dalderex:levelupsound on every
					// level-up, with the NEUTRAL source and volume and pitch of 1.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// When the flag is true, m_7785_ takes the same registry sound, source, volume
					// and pitch, but gets the raw double coordinates rather than a BlockPos, plus
					// a trailing false.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex:levelupsound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// This reads the level after the increment. The entry guard already rules out 60, so
			// this branch fires only on the step from 59 to 60. Nothing in this method ever resets
			// hero.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 60) {
				{
					// Hero is written as the double 1, and it goes through the same
					// capture-then-ifPresent pattern as the level write.
					double _setval = 1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hero = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The loop bound reads the new level again and casts it to int, so the number of coins
			// equals the level just reached. Reaching level 5 drops 5 coins, and a single call
			// that climbs from 3 to 6 drops 4+5+6 = 15. Nothing in the loop changes the level, so
			// rereading it on each pass keeps the count fixed.
			for (int index0 = 0; index0 < (int) ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL); index0++) {
				// The ServerLevel check sits inside the loop. On any other kind of level the loop
				// still counts through every pass but spawns nothing.
				if (world instanceof ServerLevel _level) {
					// Each coin is its own ItemEntity holding a one-item BIOCOIN stack, placed at
					// the entity's position. A level of 12 therefore makes 12 separate item
					// entities rather than one stack of 12.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(DalderexModItems.BIOCOIN.get()));
					entityToSpawn.m_32010_(10);
					// The coin enters the world only here, after m_32010_(10) has already been
					// applied to it.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The message goes only to Player instances, and only when the player's level flag
			// from m_5776_ is false, so a non-player entity levels up with just the sound and
			// coins. The section-sign codes are Minecraft chat colour codes. DecimalFormat("##")
			// prints the double level with no fractional part, so 12.0 shows as 12.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"\u00A7aCongratulations ! You have reached \u00A7bLumberjack \u00A7aLVL :\u00A7f" + new DecimalFormat("##").format((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL)), false);
			// This chain maps the new level L to the threshold field LVL(L+1), so the stored value
			// is what the next step will need. For example, new level 7 loads LVL8. Level 0 can
			// only be seen here if the level was -1 before the increment. A level outside 0 to 60,
			// or a fractional one such as 7.5, matches no branch and leaves the old threshold in
			// place for the recursive check.
			if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 0) {
				{
					// MapVariables.get(world) is fetched inside each branch, and its LVL fields
					// are world-level data. Every entity in the same world therefore shares one
					// threshold table, and only the level and experience are held per entity.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL1;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Only the threshold changes here. Experience is never reduced in this
						// method, so the recursive check compares the same experience total
						// against the new, higher-level threshold.
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 1) {
				{
					// Worked case: a promotion from 0 to 1 lands here and stores LVL2 as the
					// amount of experience needed to go from level 1 to level 2.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL2;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 2) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL3;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 3) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL4;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 4) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL5;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 5) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL6;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 6) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL7;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 7) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL8;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 8) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL9;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 9) {
				{
					// Traced recursion: with experience 500 and a promotion to level 9, this
					// stores LVL10. If LVL10 is 450, the self-call that follows passes the guard
					// again and promotes to 10. If LVL10 is 600, the climb stops at 9.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL10;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 10) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL11;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 11) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL12;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 12) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL13;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 13) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL14;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 14) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL15;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 15) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL16;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 16) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL17;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 17) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL18;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 18) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL19;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 19) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL20;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 20) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL21;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 21) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL22;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 22) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL23;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 23) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL24;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 24) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL25;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 25) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL26;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 26) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL27;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 27) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL28;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 28) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL29;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 29) {
				{
					// The pattern holds here as everywhere else in the chain: new level 29 loads
					// LVL30. Renaming or removing any one LVL field breaks exactly one step of the
					// climb, because each branch names its field directly.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL30;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 30) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL31;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 31) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL32;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 32) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL33;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 33) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL34;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 34) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL35;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 35) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL36;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 36) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL37;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 37) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL38;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 38) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL39;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 39) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL40;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 40) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL41;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 41) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL42;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 42) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL43;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 43) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL44;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 44) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL45;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 45) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL46;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 46) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL47;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 47) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL48;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 48) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL49;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 49) {
				{
					// New level 49 loads LVL50. As in every branch, the value is copied once at
					// promotion time, so a later change to LVL50 in the map variables does not
					// update an entity already waiting at level 49.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL50;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 50) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL51;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 51) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL52;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 52) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL53;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 53) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL54;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 54) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL55;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 55) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL56;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 56) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL57;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 57) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL58;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 58) {
				{
					double _setval = DalderexModVariables.MapVariables.get(world).LVL59;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 59) {
				{
					// Level 59 is the last level that reads the table. LVL60 is therefore the
					// threshold for the final step from 59 to 60, and the table's first entry
					// actually read by a normal climb from level 0 is LVL1.
					double _setval = DalderexModVariables.MapVariables.get(world).LVL60;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DalderexModVariables.PlayerVariables())).lumberjackLVL == 60) {
				{
					// At level 60 the threshold becomes 0, so the experience test on the next call
					// passes for any non-negative total. The level != 60 half of the guard is what
					// stops the recursion, which makes 60 the cap. A climb of whole levels from 0
					// can therefore recurse at most 60 times.
					double _setval = 0;
					entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lumberjackNeededExp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// keep levelling up while the experience still covers the next level
			UpdateLumberjackLVLProcedure.execute(world, x, y, z, entity);
		}
	}
}
