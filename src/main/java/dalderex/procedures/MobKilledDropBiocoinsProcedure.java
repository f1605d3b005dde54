/*
 * Drops Biocoin items when a player kills certain entities. Forge's death event supplies the dead
 * entity, its level and the entity from the damage source, and the private execute drops nothing
 * unless that source is a Player. Any Monster has a random chance of one coin, and four boss types
 * each drop a fixed count at the body's position: 50 for the dragon, 20 for the Wither, 100 for
 * the Warden and 50 for the Elder Guardian. Each coin is its own item entity.
 */
package dalderex.procedures;

import dalderex.init.DalderexModItems;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobKilledDropBiocoinsProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// When either the dead entity or the damage source's entity is null, nothing drops.
		if (entity == null || sourceentity == null)
			return;
		double rand = 0;
		if (sourceentity instanceof Player) {
			// The type checks are separate ifs, not else-ifs, so a boss class that is also a
			// Monster gets this random coin on top of its fixed count.
			if (entity instanceof Monster) {
				// Draws of 1 to 30 drop one coin; 31 to 100 drop nothing.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				if (rand <= 30) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								new ItemStack(DalderexModItems.BIOCOIN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (entity instanceof EnderDragon) {
				// The ServerLevel check repeats on every pass, so in any other kind of level the
				// loop runs without spawning anything.
				for (int index0 = 0; index0 < 50; index0++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								new ItemStack(DalderexModItems.BIOCOIN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (entity instanceof WitherBoss) {
				for (int index1 = 0; index1 < 20; index1++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								new ItemStack(DalderexModItems.BIOCOIN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (entity instanceof Warden) {
				// The largest fixed drop: one hundred separate single-coin item entities at the
				// Warden's position.
				for (int index2 = 0; index2 < 100; index2++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								new ItemStack(DalderexModItems.BIOCOIN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (entity instanceof ElderGuardian) {
				for (int index3 = 0; index3 < 50; index3++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								new ItemStack(DalderexModItems.BIOCOIN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
