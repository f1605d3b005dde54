/*
 * Binds each of the three menu types to its screen constructor on the client during client setup.
 */
package dalderex.init;

import dalderex.client.gui.InfosScreen;
import dalderex.client.gui.JobsGUIScreen;
import dalderex.client.gui.WalletGuiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DalderexModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers these bindings to the main thread after parallel setup, and by then
		// the menu RegistryObjects have been filled, so get() succeeds.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(DalderexModMenus.INFOS.get(), InfosScreen::new);
			MenuScreens.m_96206_(DalderexModMenus.JOBS_GUI.get(), JobsGUIScreen::new);
			MenuScreens.m_96206_(DalderexModMenus.WALLET_GUI.get(), WalletGuiScreen::new);
		});
	}
}
