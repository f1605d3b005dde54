/*
 * Drives the jobs, infos and wallet screens the way a player would, by pressing J, clicking
 * buttons by label and sending Escape, and checks both the menu open on the player and the screen
 * on the client. Server-bound actions only take effect on server.tickServer, so each press is
 * followed by a tick before server state is checked. Rendering goes into a GuiGraphics that
 * records strings, tooltips and textures, which the tests read in place of pixels.
 */
package dalderex;

import dalderex.client.gui.InfosScreen;
import dalderex.client.gui.JobsGUIScreen;
import dalderex.client.gui.WalletGuiScreen;
import dalderex.init.DalderexModItems;
import dalderex.world.inventory.InfosMenu;
import dalderex.world.inventory.JobsGUIMenu;
import dalderex.world.inventory.WalletGuiMenu;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreensTest extends HostTestBase {
	static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/**
	 * Besides returning what was drawn, fails the test if any blitted texture has no file under
	 * /assets/<namespace>/ on the classpath.
	 */
	static GuiGraphics render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, mouseX, mouseY, 0);
		for (ResourceLocation texture : graphics.textures)
			assertNotNull(ScreensTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.m_135815_()), texture.toString());
		return graphics;
	}

	/**
	 * Clicks the first child whose message text equals label; orElseThrow fails the test when
	 * there is none.
	 */
	static void press(String label) {
		screen().children().stream().filter(button -> button.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
	}

	/**
	 * Sends a down and an up for J, which clicks each key mapping bound to it, then ticks so the
	 * server acts on it.
	 */
	void pressJ() {
		KeyMapping.set(GLFW.GLFW_KEY_J, true);
		KeyMapping.set(GLFW.GLFW_KEY_J, false);
		server.tickServer();
	}

	@Test
	void keyJOpensTheJobsScreenShowingTheSyncedVariables() {
		vars(player).minerLVL = 14;
		vars(player).minerActuelExp = 10600;
		vars(player).minerNeededExp = map().LVL15;
		vars(player).haste = 1;
		pressJ();
		assertInstanceOf(JobsGUIMenu.class, player.f_36096_);
		assertInstanceOf(JobsGUIScreen.class, screen());
		List<String> shown = render(0, 0).strings;
		assertTrue(shown.containsAll(List.of("Miner", "LVL :", "Haste", "Av. LVL :", "Steve", "\u00a7914", "\u00a7910600", "\u00a7912000", "\u00a792")),
				shown.toString());
	}

	@Test
	void theJobsButtonOpensTheInfosScreenWithTooltipsAndEscapeClosesIt() {
		pressJ();
		press("");
		server.tickServer();
		assertInstanceOf(InfosMenu.class, player.f_36096_);
		assertInstanceOf(InfosScreen.class, screen());
		// The mouse at 174, 29 is where the test expects exactly one tooltip.
		GuiGraphics graphics = render(24 + 150, 19 + 10);
		assertTrue(graphics.strings.containsAll(List.of("Farmer", "Globtrotter", "How to gain exp :", "Rewards :", "Job Exp enchant")), graphics.strings.toString());
		assertEquals(List.of("Break mature crops, pumpkins, melons and sugar cane to gain exp"), graphics.tooltips);

		// Escape (256) reaches the container screen's close, which clears the client screen at
		// once but only queues the server-side close, so the menu check comes after a tick.
		screen().m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertNull(screen());
		server.tickServer();
		assertSame(player.f_36095_, player.f_36096_);
	}

	@Test
	void theWalletStoresCarriedCoinsAndHandsThemBack() {
		player.m_150109_().m_6836_(0, new ItemStack(DalderexModItems.WALLET.get()));
		player.m_150109_().m_6836_(5, new ItemStack(DalderexModItems.BIOCOIN.get(), 10));
		DalderexModItems.WALLET.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertInstanceOf(WalletGuiMenu.class, player.f_36096_);
		assertInstanceOf(WalletGuiScreen.class, screen());

		press("Insert");
		server.tickServer();
		assertEquals(10, vars(player).TotalWalletCoins);
		assertEquals(0, count(player, DalderexModItems.BIOCOIN.get()));
		assertTrue(render(0, 0).strings.contains("Total :\u00a7910"));

		// With only 10 stored, asking for 64 changes nothing; asking for 1 leaves 9 stored and 1
		// carried.
		press("64");
		server.tickServer();
		assertEquals(10, vars(player).TotalWalletCoins);
		press("1");
		server.tickServer();
		assertEquals(9, vars(player).TotalWalletCoins);
		assertEquals(1, count(player, DalderexModItems.BIOCOIN.get()));

		// With 70 stored, 64 come out: 70 - 64 = 6 stay and 1 + 64 = 65 are carried.
		vars(player).TotalWalletCoins = 70;
		press("64");
		server.tickServer();
		assertEquals(6, vars(player).TotalWalletCoins);
		assertEquals(65, count(player, DalderexModItems.BIOCOIN.get()));
		assertTrue(render(0, 0).strings.contains("Total :\u00a796"));
	}
}
