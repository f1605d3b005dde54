/*
 * Registers three menu types in the dalderex namespace. Each one is made with
 * IForgeMenuType.create from the menu's constructor reference, so that constructor also receives
 * the extra data buffer sent when the menu is opened. DalderexModScreens binds screens to these
 * same objects.
 */
package dalderex.init;

import dalderex.world.inventory.InfosMenu;
import dalderex.world.inventory.JobsGUIMenu;
import dalderex.world.inventory.WalletGuiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DalderexModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dalderex");
	public static final RegistryObject<MenuType<InfosMenu>> INFOS = REGISTRY.register("infos", () -> IForgeMenuType.create(InfosMenu::new));
	public static final RegistryObject<MenuType<JobsGUIMenu>> JOBS_GUI = REGISTRY.register("jobs_gui", () -> IForgeMenuType.create(JobsGUIMenu::new));
	public static final RegistryObject<MenuType<WalletGuiMenu>> WALLET_GUI = REGISTRY.register("wallet_gui", () -> IForgeMenuType.create(WalletGuiMenu::new));
}
