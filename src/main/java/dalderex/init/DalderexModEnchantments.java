/*
 * Holds the deferred enchantment register for dalderex, with a single job_exp_i entry whose
 * enchantment is built by its supplier during registration.
 */
package dalderex.init;

import dalderex.enchantment.JobExpIEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Enchantment registry for the dalderex namespace.
 */
public class DalderexModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "dalderex");
	/**
	 * Built with no slot arguments, so the enchantment's slot array is empty.
	 */
	public static final RegistryObject<Enchantment> JOB_EXP_I = REGISTRY.register("job_exp_i", () -> new JobExpIEnchantment());
}
