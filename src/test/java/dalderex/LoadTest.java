/*
 * Tests what loading the mod sets up. This covers registry entries for blocks, items, the
 * enchantment, sounds and menus, the single config file and the J key mapping. It also checks the
 * creative tab's contents and order, and the tick timing of DalderexMod.queueServerWork. Every
 * check reads the global registries and trackers filled by the loader in HostTestBase.
 */
package dalderex;

import dalderex.init.DalderexModBlocks;
import dalderex.init.DalderexModItems;
import dalderex.init.DalderexModTabs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadTest extends HostTestBase {
	@Test
	void loadingFillsTheRegistriesAndRegistersConfigAndKey() {
		assertEquals(DalderexModBlocks.BIOCOIN_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dalderex:biocoin_block")));
		assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dalderex:biocoin_block")));
		// What the block returns from m_5456_ must be the same object as the registered
		// BIOCOIN_BLOCK item.
		assertEquals(DalderexModBlocks.BIOCOIN_BLOCK.get().m_5456_(), DalderexModItems.BIOCOIN_BLOCK.get());
		assertEquals(64, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dalderex:biocoin"))).getMaxStackSize());
		for (String item : List.of("job_dice", "wallet"))
			assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("dalderex", item)), item);
		assertTrue(ForgeRegistries.ENCHANTMENTS.containsKey(new ResourceLocation("dalderex:job_exp_i")));
		for (String sound : List.of("expsound", "levelupsound"))
			assertEquals(new ResourceLocation("dalderex", sound), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dalderex", sound)).getLocation());
		for (String menu : List.of("infos", "jobs_gui", "wallet_gui"))
			assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("dalderex", menu)), menu);
		// Exactly one config file is tracked, so any other registered config makes the list
		// differ.
		assertEquals(List.of("biotocube_jobs_configs.toml"), ConfigTracker.INSTANCE.configs().stream().map(config -> config.fileName()).toList());
		// The key must be registered under key.dalderex.open_jobs_gui and bound to GLFW_KEY_J.
		assertTrue(KeyMapping.registered().stream().anyMatch(key -> key.getName().equals("key.dalderex.open_jobs_gui") && key.getKey() == GLFW.GLFW_KEY_J));
	}

	@Test
	void creativeTabListsTheFourEntriesInOrder() {
		assertEquals("Biotocube Jobs", DalderexModTabs.BIOTOCUBE_2_MOD.get().getDisplayName().getString());
		// The items are compared as a list, so reordering the tab's entries fails the test.
		assertEquals(List.of(DalderexModItems.BIOCOIN_BLOCK.get(), DalderexModItems.BIOCOIN.get(), DalderexModItems.JOB_DICE.get(), DalderexModItems.WALLET.get()),
				DalderexModTabs.BIOTOCUBE_2_MOD.get().buildContents().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void queuedServerWorkRunsAfterExactlyItsTicksInOrder() {
		List<String> ran = new ArrayList<>();
		// Delays count server ticks. b, with delay 1, runs on the first tick. a and c, both with
		// delay 2, run on the second tick in queue order. d is queued by c during the second tick
		// with delay 1, so it runs on the third.
		DalderexMod.queueServerWork(2, () -> ran.add("a"));
		DalderexMod.queueServerWork(1, () -> ran.add("b"));
		DalderexMod.queueServerWork(2, () -> {
			ran.add("c");
			DalderexMod.queueServerWork(1, () -> ran.add("d"));
		});
		server.tickServer();
		assertEquals(List.of("b"), ran);
		server.tickServer();
		assertEquals(List.of("b", "a", "c"), ran);
		server.tickServer();
		assertEquals(List.of("b", "a", "c", "d"), ran);
	}
}
