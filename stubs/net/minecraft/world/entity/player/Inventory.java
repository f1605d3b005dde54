// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Slots 0 to 35 are the main inventory (0 to 8 the hotbar), 36 to 39 armour, 40 the offhand.
 */
public class Inventory implements Container {
	public final Player f_35978_;
	private final ItemStack[] slots = new ItemStack[41];
	public int selected;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(slots, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return slots.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slots[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/**
	 * Merges the stack into matching stacks, then into empty main slots; the stack keeps what
	 * does not fit.
	 */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int slot = 0; slot < 36 && !stack.m_41619_(); slot++) {
				ItemStack present = slots[slot];
				if (pass == 0 && !present.m_41619_() && present.m_41720_() == stack.m_41720_()) {
					int moved = Math.min(stack.m_41613_(), present.getMaxStackSize() - present.m_41613_());
					present.m_41764_(present.m_41613_() + Math.max(moved, 0));
					stack.shrink(Math.max(moved, 0));
				} else if (pass == 1 && present.m_41619_()) {
					int moved = Math.min(stack.m_41613_(), stack.getMaxStackSize());
					ItemStack placed = stack.m_41777_();
					placed.m_41764_(moved);
					slots[slot] = placed;
					stack.shrink(moved);
				}
			}
		}
		return stack.m_41619_();
	}

	/**
	 * Removes up to maxCount matching items (all of them when maxCount is negative, none when 0)
	 * from the inventory and the crafting slots, and returns how many matched.
	 */
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		int taken = clearOrCount(this, filter, maxCount, maxCount == 0);
		return taken + clearOrCount(craftSlots, filter, maxCount - taken, maxCount == 0);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> filter, int maxCount, boolean dryRun) {
		int taken = 0;
		for (int slot = 0; slot < container.m_6643_(); slot++) {
			ItemStack stack = container.m_8020_(slot);
			if (stack.m_41619_() || !filter.test(stack))
				continue;
			int count = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - taken, stack.m_41613_());
			taken += count;
			if (!dryRun) {
				stack.shrink(count);
				if (stack.m_41619_())
					container.m_6836_(slot, ItemStack.f_41583_);
			}
			if (maxCount > 0 && taken >= maxCount)
				break;
		}
		return taken;
	}
}
