/*
 * Shows a 171 by 122 container screen for WalletGuiMenu that draws one value from
 * ShowTotalCoinsProcedure at the top left and offers three buttons. Each press sends a
 * WalletGuiButtonMessage carrying the button's id and the menu's x, y, z to the server, and also
 * runs handleButtonAction on the client with the same arguments. Insert uses id 0, button_64 id 1
 * and button_1 id 2. The buttons are rebuilt in m_7856_ and stored in the guistate map shared with
 * WalletGuiMenu under "button:" keys.
 */
package dalderex.client.gui;

import dalderex.DalderexMod;
import dalderex.network.WalletGuiButtonMessage;
import dalderex.procedures.ShowTotalCoinsProcedure;
import dalderex.world.inventory.WalletGuiMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WalletGuiScreen extends AbstractContainerScreen<WalletGuiMenu> {
	/**
	 * Same static map object as WalletGuiMenu.guistate; m_7856_ puts each new button into it under
	 * a fixed key.
	 */
	private final static HashMap<String, Object> guistate = WalletGuiMenu.guistate;
	private final Level world;

	/**
	 * Copied from the menu and only forwarded with button messages and to handleButtonAction.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each of these buttons is rebuilt in m_7856_; their message ids are 0, 1 and 2 in declaration
	 * order.
	 */
	Button button_insert;
	Button button_64;
	Button button_1;

	public WalletGuiScreen(WalletGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Also used as the drawn size and texture size of wallet_gui.png in the background draw.
		this.f_97726_ = 171;
		this.f_97727_ = 122;
	}

	private static final ResourceLocation texture = new ResourceLocation("dalderex:textures/screens/wallet_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Returning true keeps Escape from the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The only text on this screen: one procedure result at (4, 3), recomputed on every pass.
		guiGraphics.m_280056_(this.f_96547_, ShowTotalCoinsProcedure.execute(entity), 4, 3, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// All three buttons sit in one row at f_97736_+12 and inside the 171-wide background. From
		// left to right they are button_1 (x 4 to 39), button_64 (54 to 94) and insert (110 to
		// 166), the reverse of their id order.
		button_insert = Button.m_253074_(Component.m_237115_("gui.dalderex.wallet_gui.button_insert"), e -> {
			// Sends id 0 to the server and runs the same action on the client; the other two
			// buttons do the same with ids 1 and 2.
			DalderexMod.PACKET_HANDLER.sendToServer(new WalletGuiButtonMessage(0, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 110, this.f_97736_ + 12, 56, 20).m_253136_();
		// The fixed key means a rebuild replaces the old entry, so the map holds only the current
		// button.
		guistate.put("button:button_insert", button_insert);
		this.m_142416_(button_insert);
		button_64 = Button.m_253074_(Component.m_237115_("gui.dalderex.wallet_gui.button_64"), e -> {
			DalderexMod.PACKET_HANDLER.sendToServer(new WalletGuiButtonMessage(1, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 54, this.f_97736_ + 12, 40, 20).m_253136_();
		guistate.put("button:button_64", button_64);
		this.m_142416_(button_64);
		button_1 = Button.m_253074_(Component.m_237115_("gui.dalderex.wallet_gui.button_1"), e -> {
			DalderexMod.PACKET_HANDLER.sendToServer(new WalletGuiButtonMessage(2, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 12, 35, 20).m_253136_();
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
	}
}
