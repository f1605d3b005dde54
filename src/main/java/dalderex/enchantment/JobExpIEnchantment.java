/*
 * Defines a common-rarity enchantment for breakable items, and narrows the items it can go on at
 * an enchanting table to those in the forge:tools item tag.
 */
package dalderex.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class JobExpIEnchantment extends Enchantment {
	/**
	 * The equipment slots are passed straight to Enchantment; DalderexModEnchantments calls this
	 * with none, so the slot array is empty.
	 */
	public JobExpIEnchantment(EquipmentSlot... slots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools"))).test(itemstack);
	}
}
