/*
 * Registers the mod's four items in the dalderex namespace: three plain items and a BlockItem for
 * the biocoin block. The BlockItem's name comes from the block's own registry id, so block and
 * item always share a name.
 */
package dalderex.init;

import dalderex.item.BiocoinItem;
import dalderex.item.JobDiceItem;
import dalderex.item.WallletItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DalderexModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "dalderex");
	/**
	 * Must come after REGISTRY, because static fields initialise in order and block() calls
	 * REGISTRY.register, which would fail on a still-null REGISTRY.
	 */
	public static final RegistryObject<Item> BIOCOIN_BLOCK = block(DalderexModBlocks.BIOCOIN_BLOCK);
	public static final RegistryObject<Item> BIOCOIN = REGISTRY.register("biocoin", () -> new BiocoinItem());
	public static final RegistryObject<Item> JOB_DICE = REGISTRY.register("job_dice", () -> new JobDiceItem());
	public static final RegistryObject<Item> WALLET = REGISTRY.register("wallet", () -> new WallletItem());

	/**
	 * Only getId() is used right away; block.get() is deferred into the supplier, because the
	 * block is not registered while this class is initialising.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
