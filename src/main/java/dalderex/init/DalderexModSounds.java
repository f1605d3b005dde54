/*
 * Registers two sound events whose ids repeat their registry names in the dalderex namespace, so
 * renaming one means changing both the register name and the ResourceLocation.
 */
package dalderex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DalderexModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "dalderex");
	/**
	 * The event is built lazily inside the supplier, from dalderex:expsound.
	 */
	public static final RegistryObject<SoundEvent> EXPSOUND = REGISTRY.register("expsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("dalderex", "expsound")));
	public static final RegistryObject<SoundEvent> LEVELUPSOUND = REGISTRY.register("levelupsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("dalderex", "levelupsound")));
}
