/*
 * Shows a container screen of job progress for the player held by JobsGUIMenu. The constructor
 * copies the player, world and x, y, z from the menu and fixes the panel at 278 by 168. Each label
 * pass draws seven job rows, each with a level and two experience values, then seven effect rows,
 * the player name and an average, all read fresh from procedure calls on that player. The main
 * draw pass also shows an entity chosen by PlayerrenderProcedure that turns to follow the mouse.
 * m_7856_ builds a single button whose press sends message id 0 with x, y, z to the server, runs
 * the same action locally, and records the button in the map shared with the menu.
 */
package dalderex.client.gui;

import dalderex.DalderexMod;
import dalderex.network.JobsGUIButtonMessage;
import dalderex.procedures.AverageLVLProcedure;
import dalderex.procedures.EnchanterActualEXPProcedure;
import dalderex.procedures.EnchanterLVLProcedure;
import dalderex.procedures.EnchanterNeededExpProcedure;
import dalderex.procedures.FarmerActualEXPProcedure;
import dalderex.procedures.FarmerLVLProcedure;
import dalderex.procedures.FarmerNeededExpProcedure;
import dalderex.procedures.GlobtrotterActualExpProcedure;
import dalderex.procedures.GlobtrotterLVLProcedure;
import dalderex.procedures.GlobtrotterNeededExpProcedure;
import dalderex.procedures.HasteProcedure;
import dalderex.procedures.HeroProcedure;
import dalderex.procedures.HunterActualExpProcedure;
import dalderex.procedures.HunterLVLProcedure;
import dalderex.procedures.HunterNeededExpProcedure;
import dalderex.procedures.LuckProcedure;
import dalderex.procedures.LumberjackActualExpProcedure;
import dalderex.procedures.LumberjackLVLProcedure;
import dalderex.procedures.LumberjackNeededExpProcedure;
import dalderex.procedures.MinerActualExpProcedure;
import dalderex.procedures.MinerLVLProcedure;
import dalderex.procedures.MinerNeededExpProcedure;
import dalderex.procedures.NightvisionProcedure;
import dalderex.procedures.PlayerNameProcedure;
import dalderex.procedures.PlayerrenderProcedure;
import dalderex.procedures.RegenerationProcedure;
import dalderex.procedures.SpeedProcedure;
import dalderex.procedures.StrenghProcedure;
import dalderex.procedures.WorkerActualExpProcedure;
import dalderex.procedures.WorkerLVLProcedure;
import dalderex.procedures.WorkerNeededExpProcedure;
import dalderex.world.inventory.JobsGUIMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class JobsGUIScreen extends AbstractContainerScreen<JobsGUIMenu> {
	/**
	 * Same static map object as JobsGUIMenu.guistate, so the menu and every screen instance share
	 * one set of entries; m_7856_ writes the button into it.
	 */
	private final static HashMap<String, Object> guistate = JobsGUIMenu.guistate;
	private final Level world;

	/**
	 * Position copied from the menu; in this class it is only forwarded with the button message
	 * and to handleButtonAction, never used for drawing.
	 */
	private final int x, y, z;
	/**
	 * Player whose data every procedure call in m_280003_ reads; it is also passed to
	 * handleButtonAction when the button is pressed.
	 */
	private final Player entity;
	/**
	 * Replaced by a new Button each time m_7856_ runs.
	 */
	Button button_empty;

	public JobsGUIScreen(JobsGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are passed to the background draw as both the drawn area and the texture
		// dimensions, so the texture is drawn at whatever size is set here.
		this.f_97726_ = 278;
		this.f_97727_ = 168;
	}

	private static final ResourceLocation texture = new ResourceLocation("dalderex:textures/screens/jobs_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a LivingEntity result is drawn; any other result, including null, skips the model.
		// The model is anchored at (f_97735_+248, f_97736_+146) with scale 30. Its horizontal turn
		// is atan of the mouse offset divided by 40: a mouse 40 pixels left of that x gives
		// atan(1), about 0.785 radians. The vertical angle is measured from f_97736_+96, 50 pixels
		// above the anchor.
		if (PlayerrenderProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 248, this.f_97736_ + 146, 30, 0f + (float) Math.atan((this.f_97735_ + 248 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 96 - mouseY) / 40.0), _ent);
		// Called last, after the super call and the entity model, so whatever it draws lies on top
		// of them.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture is drawn from u, v 0, 0 at the panel's top-left corner, using the 278 by 168
		// size set in the constructor.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This 16 by 16 icon at f_97735_+306 lies outside the 278-wide background, just right of
		// the button that spans f_97735_+280 to +305.
		guiGraphics.m_280163_(new ResourceLocation("dalderex:textures/screens/infoicon.png"), this.f_97735_ + 306, this.f_97736_ + 77, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is handled here and true is returned, so the superclass never sees it; other keys
		// fall through.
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
		// Labels use fixed offsets. Job names are at x 3 and level captions at x 84, in rows 9
		// pixels apart from y 8 to 62. Effect names start again at x 3 and run from y 98 to 152.
		// Every text call passes the same colour constant and false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_farmer"), 3, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lumberjack"), 3, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_miner"), 3, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_worker"), 3, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_enchanter"), 3, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_hunter"), 3, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_globtrotter"), 3, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl"), 84, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl1"), 84, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl2"), 84, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl3"), 84, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl4"), 84, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl5"), 84, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_lvl6"), 84, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_regeneration"), 3, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_hero"), 3, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_haste"), 3, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_luck"), 3, 125, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_night_vision"), 3, 134, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_strengh"), 3, 143, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_speed"), 3, 152, -12829636, false);
		// Each job row shows three procedure results at x 111, 138 and 201, on the same y as its
		// label; for example, the farmer row is at y 8. The procedures are called on every pass of
		// this method, so the values follow the player's current data with nothing cached.
		guiGraphics.m_280056_(this.f_96547_, FarmerLVLProcedure.execute(entity), 111, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, FarmerActualEXPProcedure.execute(entity), 138, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, FarmerNeededExpProcedure.execute(entity), 201, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LumberjackLVLProcedure.execute(entity), 111, 17, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LumberjackActualExpProcedure.execute(entity), 138, 17, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LumberjackNeededExpProcedure.execute(entity), 201, 17, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MinerLVLProcedure.execute(entity), 111, 26, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MinerActualExpProcedure.execute(entity), 138, 26, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MinerNeededExpProcedure.execute(entity), 201, 26, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WorkerLVLProcedure.execute(entity), 111, 35, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WorkerActualExpProcedure.execute(entity), 138, 35, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WorkerNeededExpProcedure.execute(entity), 201, 35, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EnchanterLVLProcedure.execute(entity), 111, 44, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EnchanterActualEXPProcedure.execute(entity), 138, 44, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EnchanterNeededExpProcedure.execute(entity), 201, 44, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HunterLVLProcedure.execute(entity), 111, 53, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HunterActualExpProcedure.execute(entity), 138, 53, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HunterNeededExpProcedure.execute(entity), 201, 53, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, GlobtrotterLVLProcedure.execute(entity), 111, 62, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, GlobtrotterActualExpProcedure.execute(entity), 138, 62, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, GlobtrotterNeededExpProcedure.execute(entity), 201, 62, -12829636, false);
		// Name and average share x 183 with the last two effect rows, at y 143 and 152. The
		// average value sits at x 201, 18 pixels right of its label, which is drawn just after it.
		guiGraphics.m_280056_(this.f_96547_, PlayerNameProcedure.execute(entity), 183, 143, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, AverageLVLProcedure.execute(entity), 201, 152, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dalderex.jobs_gui.label_av"), 183, 152, -12829636, false);
		// Effect values line up at x 84 beside the effect labels, reusing the x of the level
		// captions above.
		guiGraphics.m_280056_(this.f_96547_, RegenerationProcedure.execute(entity), 84, 98, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HeroProcedure.execute(entity), 84, 107, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, HasteProcedure.execute(entity), 84, 116, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LuckProcedure.execute(entity), 84, 125, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, NightvisionProcedure.execute(entity), 84, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, StrenghProcedure.execute(entity), 84, 143, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SpeedProcedure.execute(entity), 84, 152, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A press sends id 0 and x, y, z to the server and also calls handleButtonAction on the
		// client with the same arguments, so that method runs on both sides.
		button_empty = Button.m_253074_(Component.m_237115_("gui.dalderex.jobs_gui.button_empty"), e -> {
			DalderexMod.PACKET_HANDLER.sendToServer(new JobsGUIButtonMessage(0, x, y, z));
			JobsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 280, this.f_97736_ + 75, 25, 20).m_253136_();
		// Stored after creation so the map holds the button from the latest m_7856_ call; the key
		// is fixed, so each rebuild overwrites the previous entry.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
