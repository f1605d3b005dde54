/*
 * Turns certain picked-up items into other items. When a player picks up a stack, the handler
 * scans the first 36 item-handler slots for one holding the item of Blocks.f_50016_ and stores the
 * stack's count on the player capability as replacecount. If such a slot was found, it compares
 * the picked-up item with the ten source ids in the world's map variables. For each source that
 * matches, a task queued with a delay of 1 passes a source-item predicate and the count to the
 * inventory's m_36022_, then gives the player that many of the paired result item.
 */
package dalderex.procedures;

import dalderex.DalderexMod;
import dalderex.network.DalderexModVariables;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ReplacePickupProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// The level comes from the picking entity via m_9236_ and the stack from the item entity
		// via m_32055_; the event is passed on but the private execute never reads it.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getItem().m_32055_());
	}

	/**
	 * Entry point for callers that have no event; it behaves exactly like the event path because
	 * the event argument is unused.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before the capability is written or any task is queued.
		if (entity == null)
			return;
		// Read once, before any task runs, so each task works with the size the stack had at
		// pickup: 12 picked-up items mean 12 passed to m_36022_ and a result stack of 12.
		double count = itemstack.m_41613_();
		// actualslot is the slot really probed, counting 0 to 35; index0 only bounds the loop to
		// 36 tries and is never used as an index.
		double actualslot = 0;
		// Stays false when no probed slot matches; then nothing is queued at all, though
		// replacecount is still written below.
		boolean havespace = false;
		// look for an empty slot among the first 36 inventory slots
		for (int index0 = 36; index0 > 0; index0--) {
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					// The helper falls back to ItemStack.f_41583_ when the entity exposes no
					// ITEM_HANDLER capability; otherwise it returns the slot's stack after
					// m_41777_.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack((int) actualslot, entity).m_41720_() == Blocks.f_50016_.m_5456_()) {
				// The first match ends the scan; later code only asks whether a slot was found,
				// not which one.
				havespace = true;
				break;
			}
			// Advanced only after a miss, so 36 misses leave the loop with havespace false.
			actualslot = actualslot + 1;
		}
		{
			// The count also goes onto the player capability as replacecount. The queued tasks use
			// the count held above, so a second pickup within the tick keeps its own count.
			double _setval = itemstack.m_41613_();
			// ifPresent skips entities without the player-variables capability; when present, the
			// new value is sent out at once through syncPlayerVariables.
			entity.getCapability(DalderexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.replacecount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// one tick later, swap the picked-up source items for the matching result items
		if (havespace) {
			// The ten source checks are independent ifs, not else-ifs, so if several source ids
			// resolve to the same item, a task is queued for each, all with the same count.
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source1)))) {
				// The lambda captures world, entity and count, so the task runs against the same
				// objects after the delay of 1.
				DalderexMod.queueServerWork(1, () -> {
					// The predicate rebuilds the source stack from the map variables when the task
					// runs and compares items only, so a changed source1 id is honoured, and the
					// call gets (int) count and f_36095_'s m_39730_.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source1))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						// The result id is read when the task runs, and the count is the one
						// picked up. The (int) cast drops any fraction.
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result1)));
						_setstack.m_41764_((int) count);
						// giveItemToPlayer places the stack in the inventory and drops what does
						// not fit near the player, so the result is not lost if the inventory
						// filled up during the delay.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			// Same steps as the first pair, using source2 and result2; the ten blocks differ only
			// in the pair they read, so any change to the logic has to be made in each of them.
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source2)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source2))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result2)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source3)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source3))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result3)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			// Fourth pair, source4 to result4, with the same rebuild-at-run-time predicate and
			// count.
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source4)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source4))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result4)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source5)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source5))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result5)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			// Sixth pair, source6 to result6; its task also checks instanceof Player twice, so a
			// non-player entity gets neither step.
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source6)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source6))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result6)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source7)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source7))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result7)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			// Eighth pair, source8 to result8, handled exactly like the ones above.
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source8)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source8))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result8)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source9)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source9))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result9)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
			// Last pair, source10 to result10; a picked-up item matching none of the ten ids
			// queues nothing, leaving only the replacecount write.
			if (itemstack.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source10)))) {
				DalderexMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).source10))).m_41720_() == p.m_41720_(), (int) count, _player.f_36095_.m_39730_());
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(DalderexModVariables.MapVariables.get(world).result10)));
						_setstack.m_41764_((int) count);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			}
		}
	}
}
