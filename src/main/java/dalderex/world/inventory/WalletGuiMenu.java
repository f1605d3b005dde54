/*
 * Menu for the wallet screen. The position comes from extraData through ScreenMenu, and the static
 * guistate map is shared by all instances.
 */
package dalderex.world.inventory;

import dalderex.init.DalderexModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The menu behind the wallet screen.
 */
public class WalletGuiMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public WalletGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DalderexModMenus.WALLET_GUI.get(), id, inv, extraData);
	}
}
