/*
 * Registers one creative tab with a translated title, the biocoin as its icon, a search bar, and
 * the mod's four entries listed in a fixed order. Every reference to a block or item is read
 * inside a supplier, so nothing is touched before those registries are filled.
 */
package dalderex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class DalderexModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "dalderex");
	public static final RegistryObject<CreativeModeTab> BIOTOCUBE_2_MOD = REGISTRY.register("biotocube_2_mod", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.dalderex.biotocube_2_mod")).m_257737_(() -> new ItemStack(DalderexModItems.BIOCOIN.get()))
			.m_257501_((parameters, tabData) -> {
				// The order of these calls sets the display order in the tab; the block entry
				// comes from the block's m_5456_() rather than from
				// DalderexModItems.BIOCOIN_BLOCK.
				tabData.m_246326_(DalderexModBlocks.BIOCOIN_BLOCK.get().m_5456_());
				tabData.m_246326_(DalderexModItems.BIOCOIN.get());
				tabData.m_246326_(DalderexModItems.JOB_DICE.get());
				tabData.m_246326_(DalderexModItems.WALLET.get());
			}).withSearchBar().m_257652_());
}
