/*
 * Draws a fixed information panel for the InfosMenu container: a background image, a grid of text
 * labels, small icons and one image button, with a tooltip for each icon. The draw methods share
 * the panel origin f_97735_/f_97736_ and size f_97726_/f_97727_, and place every element at a
 * hard-coded offset from that origin. Tooltips are found by testing the mouse against fixed boxes
 * on every frame. Escape is handled here directly, and all other input goes to the superclass.
 */
package dalderex.client.gui;

import dalderex.world.inventory.InfosMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A screen over InfosMenu that only displays information; the only button it adds does nothing
 * when pressed.
 */
public class InfosScreen extends AbstractContainerScreen<InfosMenu> {
	/**
	 * Shared with InfosMenu through a static map, so every instance of this screen and the menu
	 * see the same entries.
	 */
	private static final HashMap<String, Object> guistate = InfosMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container in the constructor; they are not read by the code in this class.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_infoicon;

	public InfosScreen(InfosMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 379 by 202. The background blit passes this same pair as both the drawn
		// size and the texture size.
		this.f_97726_ = 379;
		this.f_97727_ = 202;
	}

	/**
	 * Built once and reused by the background blit, unlike the icon locations below, which are
	 * created anew on each draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("dalderex:textures/screens/infos.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: what is drawn first lies underneath. The tooltip checks therefore
		// come last, so a tooltip shows on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover box is 24 by 24 with strict bounds, so the edge pixels do not count. Column
		// boxes start at 144, 225 and 319, and row boxes step by 27 from -2. For example, mouse at
		// (f_97735_ + 150, f_97736_ + 10) lies in (144..168, -2..22) and shows only the first
		// tooltip. No two boxes overlap, so at most one tooltip is drawn per frame.
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ - 2 && mouseY < this.f_97736_ + 22)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_break_crops_pumpkins_and_melon"), mouseX, mouseY);
		// The second column repeats the rows of the first column at x 225..249. Each box surrounds
		// the 16-pixel icon drawn at x + 229, with 4 pixels to spare on each side.
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ - 2 && mouseY < this.f_97736_ + 22)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_unlock_regeneration_1_at_lvl_20"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 25 && mouseY < this.f_97736_ + 49)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_break_logs_to_gain_exp"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ + 25 && mouseY < this.f_97736_ + 49)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_unlock_hero_of_the_village_at_lv"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 52 && mouseY < this.f_97736_ + 76)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_break_ores_to_gain_exp"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ + 52 && mouseY < this.f_97736_ + 76)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_gain_haste_1_at_lvl_20_2_at_lvl"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 79 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_craft_items_to_gain_exp"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ + 79 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_gain_luck_1_at_lvl_20_2_at_lvl"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 130)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_enchant_items_or_books_to_gain_e"), mouseX, mouseY);
		// This box surrounds the image button placed at (229, 110) in m_7856_, not an icon blitted
		// in m_7286_.
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 130)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_gain_night_vision_at_lvl_60"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 133 && mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_kill_monsters_to_gain_exp"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ + 133 && mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_gain_strengh_1_at_lvl_20_2_at_l"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 160 && mouseY < this.f_97736_ + 184)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_sprint_or_use_elytras_to_gain_ex"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 225 && mouseX < this.f_97735_ + 249 && mouseY > this.f_97736_ + 160 && mouseY < this.f_97736_ + 184)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_gain_speed_1_at_lvl_20_2_at_lvl"), mouseX, mouseY);
		// A lone box in a third column, covering the icon drawn at (323, 83) beside the label at x
		// 270.
		if (mouseX > this.f_97735_ + 319 && mouseX < this.f_97735_ + 343 && mouseY > this.f_97736_ + 79 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.tooltip_you_can_use_job_exp_enchant_to_m"), mouseX, mouseY);
        }

	/**
	 * Draws the full-size background and then 14 info icons. The icons are 16 by 16 and taken from
	 * the whole texture (u = v = 0, texture size 16 by 16).
	 */
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The RenderSystem calls here are made before the blits, and m_69461_ is called after
        // them. Keep any new blits between the two.
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each icon sits 4 pixels right of and 5 pixels below the top-left corner of its hover box
		// in m_88315_. If an icon moves, its hover box must move with it.
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 3, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 229, this.f_97736_ + 3, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 29, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 229, this.f_97736_ + 29, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 56, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 229, this.f_97736_ + 56, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 83, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 229, this.f_97736_ + 83, 0, 0, 16, 16, 16, 16);
		// Only the first column gets an icon at y 110; the second column's slot at (229, 110) is
		// filled by the image button.
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 137, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 229, this.f_97736_ + 137, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 148, this.f_97736_ + 164, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 229, this.f_97736_ + 164, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 323, this.f_97736_ + 83, 0, 0, 16, 16, 16, 16);
        RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is consumed here by calling m_6915_ on f_96541_.f_91074_, and true is returned,
		// so the superclass never sees that key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key is left to the superclass.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Only delegates; nothing is done per tick beyond the superclass.
		super.m_181908_();
	}

	/**
	 * Label coordinates are given without the f_97735_/f_97736_ offsets that every other draw in
	 * this class adds. There are three columns at x 9, 90 and 171, plus a lone label at 270. Rows
	 * at 7, 34, …, 169 step by 27, the same step as the tooltip hover rows. All labels use the
	 * colour value -12829636 and pass false for the last argument.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_farmer"), 9, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_lumberjack"), 9, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_miner"), 9, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_worker"), 9, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_enchanter"), 9, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp"), 90, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards"), 171, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp1"), 90, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards1"), 171, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp2"), 90, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards2"), 171, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp3"), 90, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards3"), 171, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp4"), 90, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards4"), 171, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_hunter"), 9, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp5"), 90, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards5"), 171, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_globtrotter"), 9, 169, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_how_exp6"), 90, 169, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_rewards6"), 171, 169, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.infos.label_enchant"), 270, 88, -12829636, false);
	}

	@Override
	public void m_7379_() {
		// Only delegates to the superclass.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. The button position below is then computed from
		// f_97735_/f_97736_ as they stand at that moment, so the button does not follow later
		// changes to them.
		super.m_7856_();
// The button is 16 by 16 at (229, 110), reading a 16 by 32 image with a vertical offset of 16. Its
// press handler is empty, so clicking it has no effect.
imagebutton_infoicon = new ImageButton(this.f_97735_ + 229, this.f_97736_ + 110, 16, 16, 0, 0, 16, new ResourceLocation("dalderex:textures/screens/atlas/imagebutton_infoicon.png"), 16, 32, e -> {
});
		// Stored in the shared map under a fixed key, so each call to this method replaces the
		// previous button entry.
		guistate.put("button:imagebutton_infoicon", imagebutton_infoicon);
		// The button is handed to m_142416_ after it has been put into the shared map.
		this.m_142416_(imagebutton_infoicon);
	}
}
