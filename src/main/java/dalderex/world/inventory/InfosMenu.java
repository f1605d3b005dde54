/*
 * Menu for the infos screen. ScreenMenu takes the position from extraData, and guistate is static,
 * so one map is shared by every instance.
 */
package dalderex.world.inventory;

import dalderex.init.DalderexModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The menu behind the infos screen.
 */
public class InfosMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public InfosMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DalderexModMenus.INFOS.get(), id, inv, extraData);
	}
}
