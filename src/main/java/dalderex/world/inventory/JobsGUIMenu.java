/*
 * Menu for the jobs screen, built on the server by OpenJobsGuiMessage. guistate is static, so
 * every instance uses one map.
 */
package dalderex.world.inventory;

import dalderex.init.DalderexModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The menu behind the jobs screen.
 */
public class JobsGUIMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public JobsGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DalderexModMenus.JOBS_GUI.get(), id, inv, extraData);
	}
}
