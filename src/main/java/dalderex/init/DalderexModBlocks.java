/*
 * Holds the deferred block register for the dalderex namespace; the supplier below runs only when
 * Forge fires block registration for this register.
 */
package dalderex.init;

import dalderex.block.BiocoinBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block registry for the dalderex namespace.
 */
public class DalderexModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "dalderex");
	/**
	 * get() on this object works only after block registration; DalderexModItems and
	 * DalderexModTabs read it only inside their own suppliers.
	 */
	public static final RegistryObject<Block> BIOCOIN_BLOCK = REGISTRY.register("biocoin_block", () -> new BiocoinBlockBlock());
}
